/*
 * Looks up a typed phone number for the country chosen in the picker and shows its operator,
 * region and matching contact, alongside ad and rating prompts. A find tap runs libphonenumber
 * lookups and a contacts lookup, checks the length, cuts a 3- or 4-digit prefix into the static
 * mobile field and starts getCallDetails. That task queries the encrypted prefix table off the UI
 * thread, then fills the result views. The steps share fields instead of parameters: newArea,
 * newNetwork, contactName, mobileno and mobile are written early and read later by the
 * recent-search insert and the call, SMS and block buttons. SharedPreferences keep the chosen
 * country and the rating counters.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.Mobile.Number.Locator.Caller.Location.CountryPickPack.CountryCodePicker;
import com.Mobile.Number.Locator.Caller.Location.area_codes.Databasehelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The public static fields live as long as the process does, so the last searched number, its
 * prefix and the chosen country codes stay readable from other classes without an instance of this
 * activity.
 */
public class SearchEasy extends AppCompatActivity {

    private AdView adaptive_adView;
    private FrameLayout adContainerView;
    /**
     * Holds String.valueOf of the libphonenumber number type for the last parsed input, such as
     * MOBILE or FIXED_LINE. Only GetCountryCode writes it, and a parse failure leaves the previous
     * value in place.
     */
    String isLandline;

    /**
     * contactsFound counts searches whose number matched a saved contact and is copied into the
     * "HowMany" preference. isContactfalse flips between 0 and 1 on searches without a match, so
     * the interstitial path in getUserProfile can fire only on every second miss.
     */
    public static int contactsFound, isContactfalse = 0;
    /**
     * Name of the preferences file that keeps the last picked country name, its two-letter code
     * and its dialling code, so onCreate can restore them.
     */
    public static final String mypreference = "mypref";
    RelativeLayout all_details, alldetails, scroll_background, layout_2, viewlay, iconlay, map_img;
    Databasehelper databaseManager;
    SQLiteDatabase db;
    Button find, se_call, se_sms, se_block, se_track;
    DBclass CBdb;
    LinearLayout load_FB_AdMob_ad;
    ProgressDialog Dialog, FbAisLoaging;
    TextView operatorname, statename, contactname, countryname, comma, area_search, code_search, search_caller, search_location;
    ImageView searcheasy_mnl, searcheasy_caller, operatoricon,offline_img,offline_down;
    EditText mobilenum;
    String locationname, newArea, newNetwork;
    /**
     * selectedCountryCode is the region code, for example "US", passed as the default region to
     * every parse. countryprefixcode is the dialling code with a plus, for example "+1", and is
     * put in front of numbers that match no contact.
     */
    public static String operatorVal, stateVal, selectedCountryCode, countryprefixcode;
    RelativeLayout userprofile;
    RelativeLayout banFbLay;
    public Bitmap my_btmp;
    Cursor cr;
    ImageView im, popimage;
    public static String operator, state;
    /**
     * mobileno is the trimmed text of the number field as of the last find tap. A 4-digit entry is
     * padded with X characters. mobile holds the 3- or 4-digit prefix used as the database key.
     */
    public static String mobileno, mobile;
    public static String areaAddress;
    Dialog dialog;
    private Toast toast;
    String phNo = "+15555550100";
    String country = "IN";
    /**
     * Result of the last successful validity check. It starts true, and a parse failure does not
     * change it.
     */
    boolean isValidNumber = true;
    List<Contact> contacts;
    TextView sub_heading_toast, heading_toast;
    String SelectedCountryName;
    SharedPreferences.Editor editor;
    private SharedPreferences.Editor editor1;
    private LinearLayout nativeAdContainer, adView1;

    SharedPreferences pref,app_Preferences1, sharedpreferences,app_Preferences_rate;

    private static final String TAG = "SearchEasy";
    List<Contact> contactList;
    AdView adView;
    public static Map<String, List<String>> hashsearchmap;
    List<String> valSetOne;
    BufferedInputStream buf;
    /**
     * Written in getCallDetails.doInBackground on a worker thread, then read and closed in
     * onPostExecute on the UI thread. A second search therefore replaces it before the first one's
     * cursor is used only if two tasks overlap.
     */
    Cursor op_details;
    boolean pemissionCheck;
    private static final String TAG2 = "FBLOG";
    private FirebaseAnalytics firebaseAnalytics;
    Bundle bundle;
    private Context con;
    private ProgressDialog dialog_p;
    private AlertDialog.Builder builderAlert;
    private InterstitialAd interstitial, interstitial2,interstitial_low;
    /**
     * Built during field initialisation, before onCreate runs. Its callActivity and loadAd_newAd
     * are used by the ad-gated navigation in callenew_ad and the searcheasy_mnl click.
     */
    AdUntil adUntil = new AdUntil(this);
    private NativeAd nativeAd_admob,nativeAd_mid,nativeAd_low;
    String contactId, contactName;
    String callerName;
    private SlidingUpPanelLayout mLayout;
    ImageView rate_button;
    ImageView close_rate;
    RatingBar ratingBar;
    private Boolean isRated;
    public boolean isAppReviewShown;
    /**
     * mobilestrts is the first digit of the number, parsed as an int. rateCount caches the "posi"
     * preference that decides whether the rating dialog appears.
     */
    int mobilestrts, rateCount;
    public Context ctx;
    private AnimationDrawable frameAnimation, frameAnimationtoast;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (NativeAd ad : new NativeAd[]{nativeAd_admob, nativeAd_mid, nativeAd_low}) {
            if (ad != null) {
                ad.destroy();
            }
        }
        if (cr != null) {
            cr.close();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity is already finishing after super.onBackPressed, but the steps below still
        // run. They log the event and hand FirstPage a fresh cursor of recent searches, so the
        // earlier screen sees the ones just added here. If database setup failed in onCreate, CBdb
        // is null and the exception is ignored.
        super.onBackPressed();
        Bundle bundle = new Bundle();
        bundle.putString("BackPress", "BackPress");
        firebaseAnalytics.logEvent("BackPress", bundle);

        try {
            FirstPage.crrecent = CBdb.getAllRecentValues();
        } catch (Exception e) {
        }
    }

    private FirebaseRemoteConfig firebaseRemoteConfig;
    Geocoder gc;
    CountryCodePicker ccp;

    /**
     * Converts the banner container's width from pixels to density-independent units for an
     * anchored adaptive banner in the current orientation. Before layout the container width is 0,
     * so the full screen width is used instead. Example: 1080 px at density 2.75 gives (int) 392.7
     * = 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Looks the number up through the contacts PhoneLookup filter URI and walks every returned
     * row, so the last row's _ID wins when several contacts share the number. The contactId field
     * is reset to null first, so no match, a null cursor or an exception all return null.
     */
    private String getContactIdFromNumber(String contactNumber) {
        contactId = null;
        ContentResolver cr = ctx.getContentResolver();
        try {
            String projection[] = {ContactsContract.PhoneLookup.DISPLAY_NAME,
                    ContactsContract.PhoneLookup._ID};

            // encode the phone number and build the filter URI
            Uri contactUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber));
            Cursor c = cr.query(contactUri, projection, null, null, null);
            // if the cursor returned is valid, get the contact id
            if (c != null) {
                while (c.moveToNext()) {
                    c.getString(c.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                }
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactId;
    }

    /**
     * Works like getContactIdFromNumber but keeps the display name of the last matching row. It
     * returns null when nothing matches, the cursor is null or the query throws.
     */
    private String getContactNameFromNumber(String contactNumber) {
        String contactName = null;
        ContentResolver cr = ctx.getContentResolver();
        try {
            String projection[] = {ContactsContract.PhoneLookup.DISPLAY_NAME,
                    ContactsContract.PhoneLookup._ID};

            // encode the phone number and build the filter URI
            Uri contactUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber));
            Cursor c = cr.query(contactUri, projection, null, null, null);
            // if the cursor returned is valid, get the contact name
            if (c != null) {
                while (c.moveToNext()) {
                    contactName = c.getString(c.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
                }
                c.close();
            }
        } catch (Exception e) {
            contactName = null;
        }
        return contactName;
    }

    /**
     * Returns true whenever the connectivity service reports an active network entry. Failing to
     * read the service leaves info null and the result false.
     */
    private boolean isNetworkConnected() {
        boolean isConnected = false;
        NetworkInfo info = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            info = cm.getActiveNetworkInfo();
        } catch (Exception e) {
        }
        if (info != null) {
            isConnected = true;
        }

        return isConnected;
    }
    /**
     * Creates a new AdView on every call and replaces whatever the container held. The container
     * must be looked up before getAdSize, because getAdSize reads its width. The size is set
     * before loadAd, because the ad view needs a size before it can load.
     */
    private void loadAdaptiveBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adaptive_adView.setAdSize(adSize);
        adaptive_adView.loadAd(adRequest);
        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        });

    }

    /**
     * Same steps as loadAdaptiveBanner, with the mid-tier banner unit id and no failure callback.
     */
    private void loadAdaptiveBanner_Mid() {
        adContainerView = findViewById(R.id.ad_view_container);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id_mid));
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adaptive_adView.setAdSize(adSize);
        adaptive_adView.loadAd(adRequest);
        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    /**
     * Registers each asset view by id on the NativeAdView, then fills them. The inflated layout
     * must contain ad_media, ad_headline, ad_body, a Button ad_call_to_action and an ImageView
     * ad_app_icon, or the casts and calls below throw. A missing body or call to action is made
     * INVISIBLE so it keeps its space. A missing icon is made GONE so it collapses.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs after all asset views are registered, so the SDK ties clicks and
        // impressions to the views already bound.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
        }
    }

    /**
     * Loads the primary native ad into fl_adplaceholder. Any earlier primary ad is destroyed
     * before the new one is stored, so only one is held at a time. A failed load does nothing. The
     * loaded callback and the click and impression callbacks each log an analytics event with the
     * shared bundle.
     */
    private void refreshAd_sdk() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_id));
        builder.forNativeAd(nativeAd -> {
            offline_down.setVisibility(View.INVISIBLE);
            firebaseAnalytics.logEvent("search_natv_loaded", bundle);
            // Ad callbacks can arrive after the activity has started finishing or is being
            // recreated. In that case the ad is destroyed instead of being attached to a dead view
            // tree.
            if (!isDestroyed() && !isFinishing() && !isChangingConfigurations()) {
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_nomedia_search, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                Troas_native(nativeAd);
            } else {
                nativeAd.destroy();
            }


        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                firebaseAnalytics.logEvent("search_natv_clicked", bundle);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                firebaseAnalytics.logEvent("search_natv_impress", bundle);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Backup-tier native ad using a separate unit id and layout. When it fails to load, it falls
     * through to refreshAd_sdk_low.
     */
    private void refreshAd_sdk_backup() {

        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.admob_native_backup_id)
        );
        builder.forNativeAd(nativeAd -> {
            offline_down.setVisibility(View.INVISIBLE);
            if (!isDestroyed() && !isFinishing() && !isChangingConfigurations()) {
                if (nativeAd_mid != null) {
                    nativeAd_mid.destroy();
                }
                nativeAd_mid = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install_search_easy, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                Troas_native(nativeAd);
            } else {
                nativeAd.destroy();
            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                refreshAd_sdk_low();
            }

        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Lowest native tier. Its failure callback is empty, so the chain stops here and the
     * placeholder keeps its previous content.
     */
    private void refreshAd_sdk_low() {

        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.admob_native_backup_low)
        );
        builder.forNativeAd(nativeAd -> {
            offline_down.setVisibility(View.INVISIBLE);
            if (!isDestroyed() && !isFinishing() && !isChangingConfigurations()) {
                if (nativeAd_low != null) {
                    nativeAd_low.destroy();
                }
                nativeAd_low = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install_search_easy, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                Troas_native(nativeAd);
            } else {
                nativeAd.destroy();
            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_easy);
        ccp = (CountryCodePicker) findViewById(R.id.spincountry);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        ctx = this.getApplicationContext();

        map_img = (RelativeLayout) findViewById(R.id.map_img);
        editor = sharedpreferences.edit();
        SelectedCountryName = sharedpreferences.getString("countryname","United States");
        selectedCountryCode = sharedpreferences.getString("country", "US");
        countryprefixcode = sharedpreferences.getString("countrycode", "+1");
        ccp.setCountryForNameCode(selectedCountryCode);
        // Reads the code back from the picker, so selectedCountryCode holds what the picker
        // actually accepted and not only the stored string.
        selectedCountryCode = ccp.getSelectedCountryNameCode();
        FirebaseApp.initializeApp(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        bundle = new Bundle();
        con = SearchEasy.this;

        // "myPrefs" holds is_Rated1 and the HowMany counter. "ExitMyPrefs" holds posi, the
        // rating-dialog counter, and isInappShown, which is set after an in-app review flow.
        app_Preferences1 = getSharedPreferences("myPrefs", MODE_PRIVATE);
        app_Preferences_rate = getSharedPreferences("ExitMyPrefs", MODE_PRIVATE);
        editor1 = app_Preferences1.edit();
        isRated = app_Preferences1.getBoolean("is_Rated1", false);
        builderAlert = new AlertDialog.Builder(this);

        offline_down = (ImageView) findViewById(R.id.offline_down);
        iconlay = (RelativeLayout) findViewById(R.id.iconlay);
        alldetails = (RelativeLayout)findViewById(R.id.alldetails);
        viewlay = (RelativeLayout)findViewById(R.id.viewlay);
        all_details = (RelativeLayout) findViewById(R.id.all_details);
        searcheasy_mnl = (ImageView) findViewById(R.id.searcheasy_mnl);
        searcheasy_caller = (ImageView) findViewById(R.id.searcheasy_caller);

        LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the two heading TextViews of the inflated toast layout are kept. They get the
        // custom font here, and newFireFetch later puts remote-config text into them.
        View ll = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.custom_toast_layout));
        ImageView imageView = ll.findViewById(R.id.toast_anim_image);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Righteous-Regular" +
                ".ttf");
        heading_toast = (TextView) ll.findViewById(R.id.toast_heading);
        sub_heading_toast = (TextView) ll.findViewById(R.id.toast_sub_heading);
        heading_toast.setTypeface(type);
        sub_heading_toast.setTypeface(type);

        dialog_p = new ProgressDialog(this);

        // Single Dialog reused by rateDialogue, which sets its content on each show. showRate
        // replaces this field with a new Dialog.
        dialog = new Dialog(this);

        hashsearchmap = new HashMap<String, List<String>>();
        valSetOne = new ArrayList<String>();

        // The completion callback is empty, so ad loads that follow do not wait for initialisation
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        System.gc();
        refreshAd_sdk();
        SQLiteDatabase.loadLibs(this);
        // A failure to open the database shows its message in a toast and leaves CBdb or cr unset.
        // Later database calls on a find tap or back press then throw inside their own try blocks.
        try {
            CBdb = new DBclass(getApplicationContext());
            CBdb.openDatabase();
            cr = CBdb.getAllRecentValues();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "exception at db" + e
                    .getMessage(), Toast.LENGTH_LONG).show();
        }

        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        scroll_background = (RelativeLayout) findViewById(R.id.scroll_background);
        operatorname = (TextView) findViewById(R.id.operator);
        operatoricon = (ImageView) findViewById(R.id.operatorImage);
        statename = (TextView) findViewById(R.id.state);
        contactname = (TextView) findViewById(R.id.name);
        countryname = (TextView) findViewById(R.id.country);
        se_call = (Button) findViewById(R.id.se_call);
        se_sms = (Button) findViewById(R.id.se_sms);
        se_block = (Button) findViewById(R.id.se_block);
        se_track = (Button) findViewById(R.id.se_track);
        popimage = (ImageView) findViewById(R.id.logoimage);


        mobilenum = (EditText) findViewById(R.id.et1);
        find = (Button) findViewById(R.id.submit);
        comma = (TextView) findViewById(R.id.comma);
        area_search = (TextView) findViewById(R.id.area_search);
        code_search = (TextView) findViewById(R.id.code_search);
        search_caller = (TextView) findViewById(R.id.search_caller);
        search_location = (TextView) findViewById(R.id.search_location);

        // activity_num is set before either branch because both paths read it: callenew_ad reaches
        // callActivity when no interstitial is available. The interstitial is tried only when the
        // splash screen's remote config exists and its "isSearchMNLAdRequire" value equals "yes",
        // ignoring case.
        searcheasy_mnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("AreaC_fromSearch", "AreaC_fromSearch");
                firebaseAnalytics.logEvent("AreaC_fromSearch", bundle);
                AdUntil.activity_num = 13;
                if (SpalshCode.firebaseRemoteConfig != null) {
                    if (SpalshCode.firebaseRemoteConfig.getString("isSearchMNLAdRequire").equalsIgnoreCase("yes")) {
                        callenew_ad();
                    } else {
                        adUntil.callActivity(AdUntil.activity_num );
                    }
                } else {
                    adUntil.callActivity(AdUntil.activity_num );
                }
            }
        });
        searcheasy_caller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HomePage.class);
                startActivity(intent);
            }
        });

        locationname = ccp.getSelectedCountryName();
        // Labels are taken from resources for the language LocaleHelper reports, so they follow
        // the app's language choice and not only the device locale.
        Resources resources = LocaleHelper.setLocale(SearchEasy.this, LocaleHelper.get_Language(this)).getResources();

        area_search.setText(resources.getString(R.string.area_s));
        code_search.setText(resources.getString(R.string.codes_s));
        search_caller.setText(resources.getString(R.string.caller_f));
        search_location.setText(resources.getString(R.string.location_f));
        mobilenum.setHint(resources.getString(R.string.mobilenumber_search));
        // Keeps the static country fields and the preferences in step with the picker. commit
        // writes synchronously, so the next onCreate restores the same country. Example: picking
        // Canada stores "CA", "Canada" and "+1".
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                selectedCountryCode = ccp.getSelectedCountryNameCode();
                countryprefixcode = ccp.getSelectedCountryCodeWithPlus();
                locationname = ccp.getSelectedCountryName();
                editor = sharedpreferences.edit();
                editor.putString("country",selectedCountryCode);
                editor.putString("countryname",ccp.getSelectedCountryName());
                editor.putString("countrycode",countryprefixcode);
                editor.commit();
            }
        });
        newFireFetch();

        System.gc();
        // Opens a messaging app with mobileno as the recipient. That is the number from the last
        // find tap, which may carry X padding for a 4-digit entry. The "Phoneno" extra is removed
        // from the launch intent afterwards. A failure also finishes the activity.
        se_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.putExtra("sms_body", "");
                    sendIntent.putExtra("address", mobileno);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    startActivity(sendIntent);
                    getIntent().removeExtra("Phoneno");

                } catch (Exception e) {
                    Toast.makeText(SearchEasy.this, "Exception Occured", Toast.LENGTH_SHORT).show();
                    getIntent().removeExtra("Phoneno");
                    finish();
                }
            }
        });

        // Opens the contacts app's show-or-create screen for tel:mobileno with FORCE_CREATE set. A
        // missing handler throws, and the exception is dropped silently.
        se_track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", Uri.parse("tel:" + mobileno));
                    intent.putExtra("com.android.contacts.action.FORCE_CREATE", true);
                    startActivity(intent);
                } catch (Exception e) {
                }

            }
        });


        // When CALL_PHONE is not yet granted, isPermissionGranted requests it and returns false.
        // The call is then placed from onRequestPermissionsResult if the user grants it.
        se_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPermissionGranted()) {
                    call_action();
                }
            }
        });

        se_block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SearchEasy.this);
                dialogBuilder.setMessage("Are you sure want to block the contact");
                dialogBuilder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // contactName comes from the last getUserProfile: either the saved
                        // contact's name or, with no match, the dialling code and number joined by
                        // a space.
                        CBdb.insertValues(contactName, mobileno);
                        Toast.makeText(getApplicationContext(), "Contact has been blocked " +
                                        "successfully",
                                Toast.LENGTH_LONG).show();
                    }
                });
                dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog b = dialogBuilder.create();
                b.show();

            }
        });

        find.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mobilenum.getWindowToken(), 0);
                    mobilenum.setError(null);
                    mobileno = mobilenum.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    bundle.putString("Find_Search", "Find_Search");
                    firebaseAnalytics.logEvent("Find_Search", bundle);
                    popimage.setImageBitmap(BitmapFactory.decodeResource(SearchEasy.this.ctx.getResources(), R.drawable.unknown_easy));
                    // These lookups and getUserProfile run before the length checks below, so
                    // newArea, newNetwork and contactName are refreshed even for empty or short
                    // input. Parse errors are caught inside each method.
                    GetNetworkAndAreaName(mobilenum.getText().toString().trim(), selectedCountryCode);
                    GetCountryCode(mobilenum.getText().toString().trim(), selectedCountryCode);
                    // Runs once on every tap, valid or not.
                    getUserProfile();
                    // Input is split three ways: empty shows one toast, one to three characters
                    // show another, and only four or more characters reach the prefix logic and
                    // the database task.
                    if (mobileno == null || mobileno.length() <= 0) {

                        Toast.makeText(getApplicationContext(), "Please enter mobile number.", Toast.LENGTH_LONG).show();

                    } else {
                        if (mobileno.length() > 0 && mobileno.length() < 4) {
                            Toast.makeText(getApplicationContext(), "Please enter complete mobile number.", Toast.LENGTH_LONG).show();
                        } else {
                            // India uses a 4-digit prefix and every other country a 3-digit one.
                            // Example: "9876543210" in India gives mobile "9876" and mobilestrts
                            // 9, while "4155550100" elsewhere gives "415" and 4. A leading
                            // non-digit such as "+" makes parseInt throw, the outer catch swallows
                            // it and no task starts.
                            if (locationname.equalsIgnoreCase("INDIA") == false) {
                                if (mobileno.length() >= 3) {
                                    mobile = mobileno.substring(0, 3);
                                    mobilestrts = Integer.parseInt(mobileno.substring(0, 1));
                                }
                            } else {
                                if (locationname.equalsIgnoreCase("INDIA") && mobileno.length() >= 4) {
                                    mobile = mobileno.substring(0, 4);
                                    mobilestrts = Integer.parseInt(mobileno.substring(0, 1));
                                }
                            }
                            if (mobileno.length() == 3) {
                                mobileno = mobileno + "XXXXXXX";
                            }
                            // Pads a 4-digit entry to ten characters, so "1234" becomes
                            // "1234XXXXXX". This padded value is what the SMS, contact and block
                            // actions see.
                            if (mobileno.length() == 4) {
                                mobileno = mobileno + "XXXXXX";
                            }
                            try {
                                // getCallDetails reads the static mobile field, which must be set
                                // above before execute, and queries the prefix table off the UI
                                // thread.
                                getCallDetails task = new getCallDetails();
                                task.execute();
                            } catch (Exception e2) {
                            }

                        }
                    }
                } catch (Exception e3) {
                }
                try {
                    // Empty and too-short numbers, rejected above, are not recorded.
                    if (mobileno.length() >= 4) {
                        // Runs straight after the task starts, not after it finishes. It stores
                        // the name, area and carrier worked out earlier in this tap, not anything
                        // read from the prefix table.
                        CBdb.insertrecentValues(contactName, newArea, newNetwork);
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), ("" + e.getMessage()), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Requests review info asynchronously and launches the flow only if that request succeeded.
     * When the launched flow completes, isInappShown is written with commit, so the rating dialog
     * sends later five-star ratings to the store page instead.
     */
    private void startInAppReview() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(SearchEasy.this, reviewInfo);
                    flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void v) {
                            Log.e("InAppReview", "success");
                            editor = app_Preferences_rate.edit();
                            editor.putBoolean("isInappShown", true);
                            editor.commit();
                        }
                    });
                    flow.addOnFailureListener(new OnFailureListener() {
                        public void onFailure(@NonNull Exception e) {
                            Log.e("InAppReview", "Failed to launch review flow", e);
                        }
                    });
                } else {
                    Log.e("InAppReview", "Failed to request review flow", task.getException());
                }
            }
        });

    }

    /**
     * Parses with the picker's region as the default, so a number typed without a plus is read as
     * a national number of that country. A number starting with "+" uses its own country code. It
     * updates isLandline and isValidNumber and toasts when the number is invalid. Unparseable
     * input such as letters only prints the exception and keeps the earlier field values.
     */
    public void GetCountryCode(String phNo, String country) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phNo, country);
            isLandline = String.valueOf(phoneUtil.getNumberType(numberProto));
            isValidNumber = phoneUtil.isValidNumber(numberProto);
            if (!isValidNumber) {
                Toast.makeText(getApplicationContext(), "Invalid Number", Toast.LENGTH_LONG).show();
            }

        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

    }

    /**
     * Both fields are cleared first, so a parse failure yields empty strings rather than the
     * previous number's data. The carrier mapper and offline geocoder return empty strings when
     * they know nothing about the number. Callers treat empty as "Unknown" or fall back to the
     * country name. Results are in English whatever the device locale.
     */
    public void GetNetworkAndAreaName(String phNo, String country) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        newNetwork = "";
        newArea = "";
        try {
            Phonenumber.PhoneNumber sParsedPh = phoneUtil.parse(phNo, country);
            PhoneNumberOfflineGeocoder geocoder = PhoneNumberOfflineGeocoder.getInstance();
            PhoneNumberToCarrierMapper simpleCarrierMapper = PhoneNumberToCarrierMapper.getInstance();
            newNetwork = simpleCarrierMapper.getNameForNumber(sParsedPh, Locale.ENGLISH);
            newArea = geocoder.getDescriptionForNumber(sParsedPh, Locale.ENGLISH);

        } catch (NumberParseException e) {
            e.printStackTrace();

        }

    }

    /**
     * Runs the prefix query in the background behind a spinner the user cannot cancel.
     * doInBackground returns mobile, but onPostExecute works from fields and the current text of
     * the number field.
     */
    private class getCallDetails extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            Dialog = new ProgressDialog(SearchEasy.this);
            Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            Dialog.setCancelable(false);
            Dialog.setMessage("Please wait...");
            Dialog.show();
        }

        @SuppressLint("Range")
        protected String doInBackground(String... urls) {
            // Makes sure the encrypted database has been created and opened before Getstatenaames
            // opens it for the query.
            new DatabaseHandler(SearchEasy.this);
            loadAllData();
            // look up operator and state for the number prefix
            op_details = Getstatenaames(mobile);

            return mobile;
        }

        @SuppressLint("Range")
        protected void onPostExecute(String result) {
            // The lookups run again on the field's current text, so the views below use fresh
            // newNetwork and newArea values.
            GetNetworkAndAreaName(mobilenum.getText().toString().trim(), selectedCountryCode);
            GetCountryCode(mobilenum.getText().toString().trim(), selectedCountryCode);
            try {
                if (Dialog.isShowing()) {
                    Dialog.dismiss();
                }


                // Only these four countries show a state line, taken from the prefix table. Other
                // countries show operator and area only. Example: an Indian prefix with no table
                // row hides both the state line and the comma.
                if((locationname.equalsIgnoreCase("Pakistan"))||(locationname.equalsIgnoreCase("India"))
                        ||(locationname.equalsIgnoreCase("Canada"))||(locationname.equalsIgnoreCase("United States"))){


                    GetNetworkAndAreaName(mobilenum.getText().toString().trim(),
                            selectedCountryCode);
                    GetCountryCode(mobilenum.getText().toString().trim(),
                            selectedCountryCode);
                    iconlay.setVisibility(View.VISIBLE);
                    viewlay.setVisibility(View.VISIBLE);
                    comma.setVisibility(View.GONE);
                    all_details.setVisibility(View.VISIBLE);
                    if (op_details.moveToFirst()) {
                        statename.setVisibility(View.VISIBLE);
                        comma.setVisibility(View.VISIBLE);
                        statename.setText(op_details.getString(op_details.getColumnIndex("statename")));

                    } else {
                        statename.setVisibility(View.GONE);
                        comma.setVisibility(View.GONE);
                    }
                    countryname.setVisibility(View.VISIBLE);
                    operatorname.setVisibility(View.VISIBLE);
                    // An empty carrier shows "Unknown". An empty area falls back to the picker's
                    // country name, for example "Canada".
                    if (newNetwork.trim().equals("")) {
                        operatorname.setText("Unknown");
                    } else {
                        operatorname.setText(newNetwork);
                    }
                    if (newArea.trim().equals("")) {
                        countryname.setText(locationname);
                    } else {
                        countryname.setText(newArea);
                    }
                }
                else {

                    GetNetworkAndAreaName(mobilenum.getText().toString().trim(), selectedCountryCode);
                    GetCountryCode(mobilenum.getText().toString().trim(), selectedCountryCode);
                    iconlay.setVisibility(View.VISIBLE);
                    viewlay.setVisibility(View.VISIBLE);
                    comma.setVisibility(View.GONE);
                    all_details.setVisibility(View.VISIBLE);
                    statename.setVisibility(View.GONE);

                    countryname.setVisibility(View.VISIBLE);
                    operatorname.setVisibility(View.VISIBLE);
                    if (newNetwork.trim().equals("")) {
                        operatorname.setText("Unknown");
                    } else {
                        operatorname.setText(newNetwork);
                    }


                    if (newArea.trim().equals("")) {
                        countryname.setText(locationname);
                    } else {
                        countryname.setText(newArea);
                    }

                }
                // The cursor is closed only on the success path. Any exception above, including a
                // null op_details after a failed query, is swallowed, and by then the spinner has
                // already been dismissed.
                op_details.close();

            } catch (Exception e) {
            }
        }
    }

    /**
     * Opens the encrypted database through the helper singleton and runs a parameterised exact
     * match of the mobilenumber column against the prefix. The caller owns the returned cursor and
     * must close it. Its columns are operatorname, statename, iconval, lat and lang.
     */
    public Cursor Getstatenaames(String mobileNo) {
        db = Databasehelper.getInstance(this).getWritableDatabase("MobiDataSecure");
        String query = "SELECT operatorname, statename,iconval,lat,lang FROM mobileNumberfinder WHERE mobilenumber =? ";
        Cursor op_details = db.rawQuery(query, new String[]{mobileNo});
        return op_details;
    }

    /**
     * Asks the helper to create or open the encrypted database. Failures are only printed, so
     * Getstatenaames then fails on its own and that error is caught in onPostExecute.
     */
    public void loadAllData() {
        try {
            databaseManager = Databasehelper.getInstance(this);
            databaseManager.createOpenDataBase("MobiDataSecure");

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Sets in-app defaults, then fetches and activates remote config. On success the toast
     * headings are filled from two keys. The real-time update listener activates each pushed
     * update and rewrites the headings whether or not that activation succeeded.
     */
    public void newFireFetch() {
        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        this.firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);
        this.firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        this.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    SearchEasy.this.heading_toast.setText(SearchEasy.this.firebaseRemoteConfig.getString("rate_heading_GPS_Apptech"));
                    SearchEasy.this.sub_heading_toast.setText(SearchEasy.this.firebaseRemoteConfig.getString("rate_subheading_GPS_Apptech"));
                }
            }
        });
        this.firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            public void onError(FirebaseRemoteConfigException error) {
            }

            public void onUpdate(ConfigUpdate configUpdate) {
                SearchEasy.this.firebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    public void onComplete(@NonNull Task<Boolean> task) {
                        SearchEasy.this.heading_toast.setText(SearchEasy.this.firebaseRemoteConfig.getString("rate_heading_GPS_Apptech"));
                        SearchEasy.this.sub_heading_toast.setText(SearchEasy.this.firebaseRemoteConfig.getString("rate_subheading_GPS_Apptech"));
                    }
                });
            }
        });
    }


    /**
     * Overwrites mobileno with the field's current text and keeps the display name of the first
     * matching contact. No match leaves callerName null. A null cursor or any exception sets
     * "Unknown".
     */
    public void getContactname() {

        callerName = null;
        Cursor phones = null;
        try {
            mobileno = mobilenum.getText().toString().trim();
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mobileno));
            phones = getApplicationContext().getContentResolver().query(uri, new String[]{"display_name"}, null, null, null);
            if (phones.moveToFirst()) {
                callerName = phones.getString(phones.getColumnIndex("display_name"));
            }
            phones.close();
        } catch (Exception e) {
            callerName = "Unknown";
        }
    }

    /**
     * Calls the untrimmed text of the number field directly. ACTION_CALL needs CALL_PHONE, so
     * isPermissionGranted must have returned true or onRequestPermissionsResult must have seen a
     * grant.
     */
    public void call_action() {
        String mobnum = mobilenum.getText().toString();
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + mobnum));
        startActivity(callIntent);
    }


    /**
     * From API 23, CALL_PHONE is checked at run time and requested with request code 1 when
     * missing. Below 23 it is granted at install, so true is returned.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {
                Log.v("TAG", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else {
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches isPermissionGranted. An empty result array, as on an interrupted
        // request, takes the denied branch.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
                    call_action();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A number with no contact leaves contactId null, so Long.parseLong throws and the photo step
     * is skipped. popimage then keeps the default image set by the find click. A contact without a
     * photo gives a null stream and the same result.
     */
    public void getUserProfile() {
        String phoneNumber = this.mobilenum.getText().toString().trim();
        this.contactId = getContactIdFromNumber(phoneNumber);
        this.contactName = getContactNameFromNumber(phoneNumber);
        try {
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(this.contactId));
            InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(this.ctx.getContentResolver(), contactUri);
            if (input != null) {
                try {
                    this.buf = new BufferedInputStream(input);
                    this.my_btmp = BitmapFactory.decodeStream(this.buf);
                    this.popimage.setImageBitmap(this.my_btmp);
                } catch (Exception e) {
                    this.popimage.setImageBitmap(BitmapFactory.decodeResource(this.ctx.getResources(), R.drawable.unknown_easy));
                }
                input.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
            try {
                if (this.contactName != null) {
                    this.contactname.setVisibility(View.VISIBLE);
                    this.contactname.setText(this.contactName.toString());
                    this.valSetOne.add(this.contactName.toString());
                    this.app_Preferences1.getInt("HowMany", 0);
                    this.rateCount = this.app_Preferences_rate.getInt("posi", 0);
                    this.isAppReviewShown = this.app_Preferences_rate.getBoolean("isInappShown", false);
                    // The dialog is skipped only when posi is exactly 3 or 50. Example: with posi
                    // 0, 1 or 2 every matched search shows it. After two low ratings posi reaches
                    // 3 and it stops. A five-star rating that starts the in-app review sets 50. A
                    // value past those, such as 4, would show it again.
                    if (!(this.rateCount == 50 || this.rateCount == 3)) {
                        rateDialogue();
                    }
                    contactsFound++;
                    this.editor1.putInt("HowMany", contactsFound);
                    this.editor1.commit();
                } else {
                    // With no contact, the dialling code and number, for example "+1 4155550100",
                    // replace contactName. The block action and the recent-search insert then
                    // store that text as the name.
                    this.contactname.setText(countryprefixcode + " " + this.mobilenum.getText().toString().trim());
                    this.contactname.setVisibility(View.VISIBLE);
                    this.contactName = countryprefixcode + " " + this.mobilenum.getText().toString().trim();
                    // The first miss raises the counter to 1. The second resets it to 0 and, when
                    // this activity's remote config "Search_Submit" equals "yes", shows the ad
                    // spinner and schedules an interstitial. The pattern then repeats.
                    if (isContactfalse == 1) {
                        isContactfalse = 0;
                        if (this.firebaseRemoteConfig.getString("Search_Submit").equalsIgnoreCase("yes")) {
                            startAnim();
                            CallAnim();
                        }

                    } else {
                        isContactfalse++;
                    }
                }
            } catch (Exception e3) {
            }

    }
    /**
     * After 2200 ms, dismisses the spinner and shows interstitial or, failing that, interstitial2
     * if either is loaded. startAnim must have run first, because stopAnim uses the dialog that
     * startAnim creates.
     */
    public void CallAnim() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopAnim();
                try {
                    if (interstitial != null) {
                        displayInterstitial();
                    } else if (interstitial2 != null) {
                        displayInterstitial2();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2200);

    }
    /**
     * Shows the first preloaded AdUntil interstitial in priority order: top, mid, low. If none is
     * ready, it starts a load and shows a spinner the user cannot cancel. After 5800 ms it checks
     * the three again and otherwise navigates through callActivity, so the user still reaches the
     * screen without an ad. The delayed step returns early if the activity was destroyed
     * meanwhile.
     */
    public void callenew_ad() {
        if (AdUntil.interstitial != null) {
            AdUntil.interstitial.show(SearchEasy.this);
        } else if (AdUntil.interstitial_mid != null) {
            AdUntil.interstitial_mid.show(SearchEasy.this);
        } else if (AdUntil.interstitial_low != null) {
            AdUntil.interstitial_low.show(SearchEasy.this);
        } else {
            adUntil.loadAd_newAd();
            dialog_p.setMessage("loading ad...");
            dialog_p.show();
            dialog_p.setCancelable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed())
                        return;

                    if (dialog_p != null && dialog_p.isShowing())
                        dialog_p.dismiss();

                    if (AdUntil.interstitial != null) {
                        AdUntil.interstitial.show(SearchEasy.this);
                    } else if (AdUntil.interstitial_mid != null) {
                        AdUntil.interstitial_mid.show(SearchEasy.this);
                    } else if (AdUntil.interstitial_low != null) {
                        AdUntil.interstitial_low.show(SearchEasy.this);
                    } else {
                        adUntil.callActivity(AdUntil.activity_num );
                    }
                }
            }, 5800);
        }
    }

    public void displayInterstitial() {
        if (interstitial != null) {
            interstitial.show(SearchEasy.this);
        }
    }

    public void displayInterstitial2() {
        if (interstitial2 != null) {
            interstitial2.show(SearchEasy.this);
        }
    }

    /**
     * The whole error text shows in red.
     */
    protected void ErrorMessege(String errormsg) {
        // The span runs from 0 to the message length, so an empty message yields an empty error. A
        // null message throws inside the try, and no error is shown.
        try {
            ForegroundColorSpan highlightRed = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(errormsg);
            ssbuilder.setSpan(highlightRed, 0, errormsg.length(), 0);
            this.mobilenum.setError(ssbuilder);
        } catch (Exception e) {
        }
    }


    /**
     * Whichever loader delivered the ad, it is stored in nativeAd_admob and gets a paid-event
     * listener. That listener logs the revenue in micros (1500 means 0.0015 of the currency), the
     * currency code, the precision type and the mediation adapter class name as
     * "paid_ad_impression".
     */
    public void Troas_native(final NativeAd nativeAd) {
        nativeAd_admob = nativeAd;
        nativeAd_admob.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                Bundle params = new Bundle();
                params.putLong("valuemicros", adValue.getValueMicros());
                params.putString("currency", adValue.getCurrencyCode());
                params.putInt("precision", adValue.getPrecisionType());
                params.putString("network", nativeAd_admob.getResponseInfo().getMediationAdapterClassName());
                firebaseAnalytics.logEvent("paid_ad_impression", params);
            }
        });
    }


    /**
     * Reuses the shared dialog, which cannot be dismissed by back or outside taps, only by its
     * buttons. Five stars go to the in-app review the first time and to the store page after that.
     * A rating above 0 and up to 4.5 counts as feedback. Zero asks the user to choose a rating.
     */
    public void rateDialogue() {
        dialog.setContentView(R.layout.new_rate_e);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        //  We will initialize our variables
        ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        rate_button = (ImageView) dialog.findViewById(R.id.rate_button);
        close_rate = (ImageView) dialog.findViewById(R.id.close_rate);

        rate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingBar.getRating() >= 5) {
                    try{
                        // Clears Application.appOpenAdhanle before the user may leave for the
                        // review flow or the store page.
                        Application.appOpenAdhanle = false;
                        rateCount = app_Preferences_rate.getInt("posi", 0);
                        isAppReviewShown = app_Preferences_rate.getBoolean("isInappShown", false);
                        if (!isAppReviewShown) {
                            startInAppReview();
                            editor = app_Preferences_rate.edit();
                            // 50 marks the in-app review as started, and getUserProfile stops
                            // showing the dialog at that value.
                            editor.putInt("posi", 50);
                            editor.commit();
                            dialog.dismiss();
                        } else {
                            // The in-app review has already been shown, so posi is incremented and
                            // the store page opens. Example: posi 1 becomes 2, and the dialog will
                            // still appear on the next matched search.
                            rateCount = app_Preferences_rate.getInt("posi", 0);
                            editor = app_Preferences_rate.edit();
                            editor.putInt("posi", ++rateCount);
                            editor.commit();
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1$s", getPackageName())));
                            startActivity(intent);
                            Toast.makeText(SearchEasy.this, "Please give rating on PlayStore", Toast.LENGTH_SHORT).show();
                        }
                    }catch(Exception e)
                    {
                        Toast.makeText(SearchEasy.this, "Exception occured", Toast.LENGTH_SHORT).show();
                    }
                } else if (ratingBar.getRating() > 0 && ratingBar.getRating() <= 4.5) {
                    // Example: a three-star rating with posi 2 stores 3, and getUserProfile stops
                    // showing the dialog from then on.
                    rateCount = app_Preferences_rate.getInt("posi", 0);
                    editor = app_Preferences_rate.edit();
                    editor.putInt("posi", ++rateCount);
                    editor.commit();
                    dialog.dismiss();
                    Toast.makeText(SearchEasy.this, "Thanks for the feedback.We will look into this", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SearchEasy.this, "Please select the rating", Toast.LENGTH_SHORT).show();
                }
            }
        });

        close_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a fresh Dialog each time and replaces the shared field. requestFeature is called
     * before setContentView, because the platform rejects window features requested after content
     * is set. Five stars open the store page at once. Two seconds later, if remote config
     * "toast_enable_MNL_MB" equals "yes" and the device maker matches the checked name,
     * Toast_diaplay_Activity is started.
     */
    public void showRate() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rate_dilog_);
        Button rate = (Button) dialog.findViewById(R.id.ratebtn);
        Button close_rate = (Button) dialog.findViewById(R.id.close_rate);
        ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingBar.getRating() >= 5) {
                    dialog.dismiss();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (firebaseRemoteConfig.getString("toast_enable_MNL_MB").equalsIgnoreCase("yes")) {
                                if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                                    // On API 21 and below and on API 26 the intent also gets
                                    // FLAG_ACTIVITY_NEW_TASK. Every other API level uses only
                                    // CLEAR_TOP and SINGLE_TOP.
                                    if (Build.VERSION.SDK_INT <= 21) {
                                        Intent intent = new Intent(getApplicationContext(), Toast_diaplay_Activity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } else if (Build.VERSION.SDK_INT == 26) {
                                        Intent intent = new Intent(getApplicationContext(), Toast_diaplay_Activity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), Toast_diaplay_Activity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    }, 2000);
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(String.format("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    startActivity(intent);
                } else if (ratingBar.getRating() > 0 && ratingBar.getRating() <= 4.5) {
                    dialog.dismiss();
                    Toast.makeText(SearchEasy.this, getResources().getString(R.string.toast_rate_selected), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SearchEasy.this, getResources().getString(R.string.toast_rate_select_rate), Toast.LENGTH_SHORT).show();
                }
            }
        });

        close_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Creates a new cancelable spinner on each call and replaces the field that stopAnim later
     * dismisses.
     */
    void startAnim(){
        FbAisLoaging = new ProgressDialog(this);
        FbAisLoaging.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        FbAisLoaging.setCancelable(true);
        FbAisLoaging.setMessage("Ad is Loading...");
        FbAisLoaging.show();

    }

    /**
     * Dismisses only when the spinner is showing, so a user who already cancelled it sees nothing
     * change.
     */
    void stopAnim(){
        if (FbAisLoaging.isShowing()){
            FbAisLoaging.dismiss();
        }

    }
}
