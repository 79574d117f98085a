/*
 * Runs a one-time country choice screen. Each pick in the CountryCodePicker is committed at once
 * to the mypref preferences. Pressing SearchNew hides the picker, records isFirst as false in the
 * moreapps preferences and starts SpalshCode. When onCreate finds isFirst already false, it skips
 * the choice, shows the welcome layout and starts SpalshCode right away. The privacy and terms
 * labels open their URLs in a WebView dialog. The class also holds helpers that log paid
 * interstitial impressions to Firebase Analytics, detect large screens and check mobile or Wi-Fi
 * connectivity; netcheck needs the ConnectivityManager that onCreate sets.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Mobile.Number.Locator.Caller.Location.CountryPickPack.CountryCodePicker;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class CountryPick extends AppCompatActivity {

    /**
     * Preference file and keys for the chosen country; the country listener writes the name code
     * under Country, the display name under CountryName and the dialing code with its plus sign
     * under CountryCode.
     */
    public static final String mypreference = "mypref";
    public static final String Country = "country";
    public static final String CountryCode = "countrycode";
    public static final String CountryName = "countryname";

    String package_name = "false";
    private FirebaseAnalytics firebaseAnalytics;

    CountryCodePicker ccp;
    Button SearchNew;
    ImageView steptwo;
    TextView selectcountry,terms_and_conditions,privacy_policy;
    RelativeLayout welcomerel;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    private InterstitialAd interstitial,interstitial_backup;
    private final int SPLASH_DISPLAY_LENGTH = 8000;

    public boolean isLoaded;
    Application admobApp;
    static Boolean isAdloaded = false;
    DatabaseReference root_db;

    RelativeLayout offline_ad_lay;
    ImageView ad_bg_icon,close;
    Button download;
    /**
     * Static, so other classes can reach them; each onCreate replaces all four with new empty
     * lists.
     */
    static public ArrayList<com.Mobile.Number.Locator.Caller.Location.Offline_Model> offline_list,Sorted_offline_list;
    static public ArrayList<Integer> Sorted_offline_ads_draw;
    static public ArrayList<String> Sorted_offline_ads_pack;
    /**
     * Parallel arrays: entry i of offline_drawable is the icon shown for entry i of
     * offline_packages, so both must keep the same length (three here).
     */
    String[] offline_packages={"com.gps.route.finder.location.directions.tracker.maps.navigation","com.Men.Women.Photo.Suite.Editor.App","com.Transparent.Screen.Live.Wallpaper"};
    int[] offline_drawable={R.drawable.icon,R.drawable.icon,R.drawable.icon};
    Offline_Model offline_model;
    private static final int RC_NOTIFICATION = 99;

    ConnectivityManager connectivityManager;
    /**
     * Last result of netcheck; it keeps its old value when a check throws.
     */
    boolean connected = false;
    SharedPreferences sharedpreferences;
    /**
     * sp is the moreapps file that holds isFirst, while sharedpreferences is the mypref file that
     * holds the country choice.
     */
    SharedPreferences sp;

    /**
     * Shared by both listeners: it starts as an editor of mypref, and a SearchNew click replaces
     * it with an editor of moreapps.
     */
    SharedPreferences.Editor editor;
    boolean isFirst;
    String selectedCountryCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_pick);
        ccp=findViewById(R.id.ccp);
        SearchNew=findViewById(R.id.searcheasynew);
        selectcountry=findViewById(R.id.selectcountry);
        welcomerel=findViewById(R.id.welcomerel);
        steptwo=findViewById(R.id.steptwo);

        privacy_policy=findViewById(R.id.privacy_w);
        terms_and_conditions=findViewById(R.id.terms_and_conditions_w);
        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog(getString(R.string.privacy_url), privacy_policy.getText().toString());
            }
        });
        terms_and_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog(getString(R.string.terms_url), terms_and_conditions.getText().toString());
            }
        });

        FirebaseApp.initializeApp(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(CountryPick.this);
        SharedPreferences prefs = getBaseContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        sp=  getSharedPreferences("moreapps", MODE_PRIVATE);
        // Defaults to true when the key was never written, so a fresh install shows the picker.
        isFirst=sp.getBoolean("isFirst", true);

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();

        offline_list=new ArrayList<>();
        Sorted_offline_list=new ArrayList<>();
        Sorted_offline_ads_draw=new ArrayList<>();
        Sorted_offline_ads_pack=new ArrayList<>();

        offline_ad_lay=findViewById(R.id.offline_ad_cp);
        ad_bg_icon=findViewById(R.id.ad_bg_icon_cp);
        download=findViewById(R.id.ad_install_BTN_cp);
        close=findViewById(R.id.close_ads_new_cp);
        // Cleared on every creation of this screen, before SpalshCode is started from any path
        // below.
        SpalshCode.isfirstadshown = false;

        SearchNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            ccp.setVisibility(View.GONE);
            selectcountry.setVisibility(View.GONE);
            SearchNew.setVisibility(View.GONE);
            steptwo.setVisibility(View.GONE);
            // commit writes synchronously, so isFirst is false on disk before SpalshCode starts;
            // this activity is not finished and stays on the back stack.
            editor = sp.edit();
            editor.putBoolean("isFirst", false);
            editor.commit();

            Intent i = new Intent(CountryPick.this,
                    SpalshCode.class);
            startActivity(i);
            }
        });

        // On a returning launch (isFirst false) the picker views are hidden, the welcome layout is
        // shown and SpalshCode is started; both sides of the SDK 23 check take these same steps.
        if (Build.VERSION.SDK_INT<23){
            if (!(isFirst)){
                if (isFirst==false){
                    ccp.setVisibility(View.GONE);
                    selectcountry.setVisibility(View.GONE);
                    SearchNew.setVisibility(View.GONE);
                    steptwo.setVisibility(View.GONE);
                    welcomerel.setVisibility(View.VISIBLE);
                    Intent i = new Intent(CountryPick.this,
                            SpalshCode.class);
                    startActivity(i);
                }
            }
        }else {
            if (!(isFirst)){
                ccp.setVisibility(View.GONE);
                selectcountry.setVisibility(View.GONE);
                SearchNew.setVisibility(View.GONE);
                steptwo.setVisibility(View.GONE);
                welcomerel.setVisibility(View.VISIBLE);
                Intent i = new Intent(CountryPick.this,
                        SpalshCode.class);
                startActivity(i);
            }
        }




        // Commits on every change, so the latest country is already stored before the user presses
        // SearchNew.
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                selectedCountryCode=ccp.getSelectedCountryNameCode();
                editor.putString(Country,selectedCountryCode);
                editor.putString(CountryName,ccp.getSelectedCountryName());
                editor.putString(CountryCode,ccp.getSelectedCountryCodeWithPlus());
                editor.commit();
            }
        });
        // Handles the launch intent here; onNewIntent passes on any intent delivered to an already
        // running instance.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Acts only on ACTION_VIEW intents that carry a URI; for a link ending in /item/42 the last
     * segment "42" is appended as a path under the app's content URI.
     */
    private void handleIntent(Intent intent) {
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();
        if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
            String appLink = appLinkData.getLastPathSegment();
            Uri appData = Uri.parse("content://com.Mobile.Number.Locator.Caller.Location/save/")
                    .buildUpon()
                    .appendPath(appLink)
                    .build();
        }
    }

    /**
     * True when the FLAG_SYSTEM bit is set in the package's application flags.
     */
    private boolean isSystemPackage(PackageInfo pkgInfo) {
        return ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    /**
     * Stores the ad in SpalshCode's static field and logs each paid impression as
     * paid_ad_impression, with value in micros (0.0025 of a currency unit is 2500), currency,
     * precision type, ad unit id and mediation adapter class. The callback reads
     * SpalshCode.mInterstitialAd when it fires, and it needs firebaseAnalytics, which onCreate
     * sets.
     */
    public void Troas_stats(InterstitialAd mInterstitialAd) {
        SpalshCode.mInterstitialAd = mInterstitialAd;
        SpalshCode.mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                Bundle params1 = new Bundle();
                params1.putLong("valuemicros",adValue.getValueMicros());
                params1.putString("currency",adValue.getCurrencyCode());
                params1.putInt("precision",adValue.getPrecisionType());
                params1.putString("adunitid",SpalshCode.mInterstitialAd.getAdUnitId());
                params1.putString("network",SpalshCode.mInterstitialAd.getResponseInfo().getMediationAdapterClassName());
                firebaseAnalytics.logEvent("paid_ad_impression",params1);
            }
        });
    }

    /**
     * Shows the page in a WebView inside a dialog titled with the tapped label's text; the Close
     * button only dismisses it.
     */
    public void alertDialog(String url,String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        WebView wv = new WebView(this);

        wv.loadUrl(url);
        // Returning true after loading the URL in the same view keeps links that are followed
        // inside the dialog instead of handing them to another app.
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        builder.setView(wv);
        builder.setNeutralButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout, so other bits
     * such as long-screen or layout direction don't affect the result.
     */
    public boolean isTablet(Context context) {
        // Small and normal screens count as not a tablet.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * True when either the mobile or the Wi-Fi network reports CONNECTED. Because connected starts
     * false, a call that throws before any check has succeeded returns false.
     */
    public boolean netcheck() {
        try {
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            } else {
                connected = false;
            }
        } catch (Exception e) {
            // keeps the previous state
        }
        return connected;
    }
}
