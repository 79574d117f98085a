/*
 * Shows a popup for the number held in CallStateReceiver.phNumber: the caller's name and photo
 * from the contacts provider, the operator and area from a local prefix database or
 * libphonenumber, and buttons to call, text, block, search and track. Each start and each return
 * to the foreground runs getDetailsFromDb, which does getDetails and the contact lookups on a
 * worker thread and writes into shared fields such as operatorName, stateName, iconId, contactId
 * and contactName. Its onPostExecute then copies those fields into the views. onPause nulls the
 * fields so the next lookup starts clean. Native ads load through AdLoader into one placeholder
 * frame, and the search button shows one of AdUntil's interstitials or waits for one to load.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

/**
 * The result fields are plain instance fields shared by the background lookup and the UI thread,
 * with no locking. Their ordering comes only from AsyncTask running onPostExecute after
 * doInBackground has returned.
 */
public class PopupAct extends Activity {

    private static final String TAG = "FBLOG";
    DatabaseHandler db;
    DBclass CBdb;
    AdView g_adView;
    private LinearLayout adView, adView1;
    AdView adView2;

    private FirebaseAnalytics firebaseAnalytics;
    List<Contact> contacts;
    public boolean outgoingcall, incomingcall;
    public boolean isOn;
    int pos;
    RelativeLayout root,adlay;
    RelativeLayout ban_lay;
    SharedPreferences app_Preferences;
    RelativeLayout.LayoutParams layoutParams;

    ImageView popimage, popnetwork;
    BufferedInputStream buf;
    String phNumber;
    String contactId, contactName;
    Bitmap my_btmp;
    String mobile;
    int mobilestrts;
    Button popcall, popsms, poptrack, popsearch, close, popblock;
    Uri UriCalls;
    ContentResolver cr;
    public Context ctx;
    String result, operatorName, stateName, TimeStamep, Phoneno, lattitude,
            langitude, callerName;
    int iconId;
    String state;
    int width;
    private ProgressDialog dialog;
    TextView popname, popnetworkname, popstate, popcallduratio;
    TextView videoStatus;

    Toast imageToast;
    RelativeLayout banFbLay;

    private NativeAd nativeAd_low;
    private NativeAd nativeAd_mid;
    private NativeAd nativeAd_admob;

    private LinearLayout nativeAdContainer;
    String newArea, newNetwork, countryCode, isLandline;
    /**
     * Operator logos indexed by the icon value stored with each prefix record. There are 25
     * entries, so valid values are 0 to 24, and 0 maps to the invalid drawable. A value outside
     * that range throws inside getDetails after operatorName and stateName are already set, so
     * iconId keeps its old value (0 after onPause) and the default icon shows.
     */
    Integer[] icons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
            R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia,
            R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma,
            R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour,
            R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
            R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};
    Integer[] pakicons = {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
            R.drawable.zong};
    Boolean ispak=false;
    boolean isValidNumber=true;

    /**
     * Binds a loaded NativeAd into an inflated NativeAdView. Each asset view is registered with
     * the ad view and filled, and setNativeAd comes last so the registered views are tied to this
     * ad. Headline and media are always set. A missing body or call-to-action is made INVISIBLE
     * and keeps its space in the layout, while a missing icon is set to GONE and its space
     * collapses.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets are hidden when the ad does not provide them.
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

        // Bind the native ad to the populated view.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                public void onVideoEnd() {
                }
            });
        }
    }

    /**
     * Loads one native ad from the admob_native_backup_low unit, keeps it in the nativeAd_admob
     * slot and renders it into fl_adplaceholder. This is the loader onCreate starts. Its failure
     * listener is empty, so no other unit is tried and the frame is left unchanged.
     */
    private void refreshAd_sdk() {
        AdLoader.Builder builder = new AdLoader.Builder(PopupAct.this, getResources().getString(R.string.admob_native_backup_low));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                        // Drop the ad if the activity is going away; otherwise replace the previous one.

                        if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        // Each loader owns its own slot, so only the ad previously held in this
                        // same slot is destroyed. All three loaders still render into the same
                        // frame.
                        if (nativeAd_admob != null) {
                            nativeAd_admob.destroy();
                        }

                        nativeAd_admob = unifiedNativeAd;
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_pop, null);
                        populateNativeAdView(unifiedNativeAd, adView);
                        // Clearing the frame before adding means it holds a single ad view, so a
                        // later load from any of the loaders replaces the ad on screen.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }

                });

        AdLoader adLoader = builder.withAdListener(
                new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Loads from the admob_native_backup_id unit into nativeAd_mid. On failure it chains to
     * refreshAd_sdk_low, so the two units are tried in that order.
     */
    private void refreshAd_sdk_backup() {

        AdLoader.Builder builder = new AdLoader.Builder(PopupAct.this, getResources().getString(R.string.admob_native_backup_id));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                        // Drop the ad if the activity is going away; otherwise replace the previous one.

                        if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        if (nativeAd_mid != null) {
                            nativeAd_mid.destroy();
                        }

                        nativeAd_mid = unifiedNativeAd;
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_pop, null);
                        populateNativeAdView(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }

                });

        AdLoader adLoader = builder.withAdListener(
                new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Fall back to the low-priority ad unit.
                        refreshAd_sdk_low();
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * End of the fallback chain: loads the low unit into nativeAd_low. A failure here ends the
     * chain with nothing rendered.
     */
    private void refreshAd_sdk_low() {

        AdLoader.Builder builder = new AdLoader.Builder(PopupAct.this, getResources().getString(R.string.admob_native_backup_low));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Drop the ad if the activity is going away; otherwise replace the previous one.

                        if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        if (nativeAd_low != null) {
                            nativeAd_low.destroy();
                        }

                        nativeAd_low = unifiedNativeAd;
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_pop, null);
                        populateNativeAdView(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }

                });

        AdLoader adLoader = builder.withAdListener(
                new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Looks the number up through PhoneLookup.CONTENT_FILTER_URI, which matches stored numbers by
     * phone-number comparison rather than exact text. When several contacts match, the loop keeps
     * the last row's name and, as a side effect, overwrites the contactId field with that row's
     * id. No match, a null cursor or any exception returns null, and the UI then shows the raw
     * number.
     */
    private String getContactNameFromNumber(String number) {
        String name = null;
        try {
            ContentResolver contentResolver = ctx.getContentResolver();
            Cursor contactLookup = contentResolver.query(Uri
                    .withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            Uri.encode(number)), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);

            if (contactLookup != null) {
                String lastName = null;
                while (contactLookup.moveToNext()) {
                    lastName = contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    contactId = contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                }

                contactLookup.close();
                name = lastName;
            }
        } catch (Exception e) {

        }

        return name;
    }

    /**
     * contactId is cleared first, so a number with no matching contact returns null instead of the
     * id found for an earlier caller. The same last-row-wins rule applies, and the DISPLAY_NAME
     * read inside the loop is discarded.
     */
    private String getContactIdFromNumber(String number) {
        contactId = null;
        try {
            ContentResolver contentResolver = ctx.getContentResolver();
            Cursor contactLookup = contentResolver.query(Uri
                    .withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            Uri.encode(number)), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);

            if (contactLookup != null) {
                while (contactLookup.moveToNext()) {
                    contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    contactId = contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                }
                contactLookup.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactId;
    }

    /**
     * Queries the call log for rows whose number column equals no[0] as text, so '+919876543210'
     * and '09876543210' are different numbers here. The cursor's last row supplies the date, which
     * becomes a relative string such as '5 minutes ago' measured against the current time. With no
     * rows, moveToLast fails and getString throws, so the catch closes the cursor and returns
     * null; getUserProfile shows that as 'New Incoming Call'.
     */
    private String getCallDetails(String[] no) {
        String callHistory = null;
        Cursor managedCursor = null;

        try {

            managedCursor = ctx.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "number = ? ",
                    no, "");
            int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
            int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
            int date = managedCursor.getColumnIndex(CallLog.Calls.DATE);
            int duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION);
            String callNumber = null;
            String callType = null;
            String callDate = null;
            String timeAgo = null;
            managedCursor.moveToLast();

            callNumber = managedCursor.getString(number);
            callType = managedCursor.getString(type);
            callDate = managedCursor.getString(date);
            long callTime = managedCursor.getLong(date);

            timeAgo = (String) DateUtils.getRelativeTimeSpanString(callTime, System.currentTimeMillis(),
                    0L);
            managedCursor.close();
            return timeAgo;

        } catch (Exception e) {
            if (managedCursor != null) managedCursor.close();
        }
        return null;
    }

    /**
     * On API 23 and later, a missing CALL_PHONE permission raises the system request with request
     * code 1 and returns false at once, so the tap that asked does not place the call. A later
     * tap, after the user grants the permission, does place it. Below 23 the method always returns
     * true.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {

                Log.v("TAG", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    Intent intent;
    Intent mintent;
    AdUntil adUntil = new AdUntil(this);


    /**
     * Parses the number with the given default region, which applies only when the number has no
     * leading '+'. '+12025550123' gets region 'US' whatever the default, while a national number
     * is read as belonging to the default region. On success it sets isLandline to the
     * PhoneNumberType name, such as 'MOBILE' or 'FIXED_LINE', plus isValidNumber and countryCode.
     * On a parse failure all three keep their previous values, so countryCode can stay null or
     * hold the last caller's region.
     */
    public void GetCountryCode(String number, String countrycode) {
        // Get an instance of `PhoneNumberUtil`.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {

            // Parse the number for the given region.
            Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse(number, countrycode);

            // Store the landline flag, validity and region of the number.
            isLandline = String.valueOf(phoneUtil.getNumberType(phoneNumberProto));
            isValidNumber = phoneUtil.isValidNumber(phoneNumberProto);
            countryCode = phoneUtil.getRegionCodeForNumber(phoneNumberProto);

            Toast.makeText(getApplicationContext(),"Country==>"+countryCode,Toast.LENGTH_LONG).show();

        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
    }

    /**
     * Returns the display name of the SIM's country. If the telephony call fails, CountryID stays
     * "". The result is a String and is never null; the callers show an empty one as "Unknown".
     */
    public String getSimCountryName() {
        // getSimCountryIso gives a lowercase code such as 'in'. Upper-casing it to 'IN' makes
        // Locale's display name, for example 'India', come out in the device's default language.
        String CountryID = "";

        try {
            TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            CountryID = manager.getSimCountryIso().toUpperCase();
        } catch (Exception ste) {

        }
        Locale loc = new Locale("", CountryID);
        return loc.getDisplayCountry();
    }

    /**
     * newArea and newNetwork are reset to empty strings before parsing, so after a parse failure
     * they are empty rather than null and getDetails can call trim() on them without a null check.
     * The carrier mapper and geocoder return an empty string when they hold no data for the
     * number; carrier names, for instance, exist only for mobile numbers. Both report in English
     * whatever the device language.
     */
    public void GetNetworkAndAreaName(String number, String countrycode) {
        // Get an instance of `PhoneNumberUtil`.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            String carrierName, Area;

            carrierName = "";
            Area = "";
            newArea = "";
            newNetwork = "";
            Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse(number, countrycode);
            PhoneNumberOfflineGeocoder geocoder = PhoneNumberOfflineGeocoder.getInstance();
            PhoneNumberToCarrierMapper carrierMapper = PhoneNumberToCarrierMapper.getInstance();
            carrierName = carrierMapper.getNameForNumber(phoneNumberProto, Locale.ENGLISH);
            Area = geocoder.getDescriptionForNumber(phoneNumberProto, Locale.ENGLISH);


            newNetwork = carrierName;
            newArea = Area;
            Toast.makeText(getApplicationContext(),"Network: "+newNetwork+" Area"+newArea,Toast.LENGTH_LONG).show();

        } catch (NumberParseException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Wires the views and buttons, opens the block-list database that onDestroy closes, logs a
     * Pop_Act analytics event and starts the first native-ad load. The detail lookup is started
     * here and again from onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_popup);

        ctx = getApplicationContext();
        intent = getIntent();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        firebaseAnalytics=FirebaseAnalytics.getInstance(this);

        // The number comes from the receiver's static field, not from the launching intent.
        // onResume reads it again so a reused popup follows the latest call.
        Phoneno = CallStateReceiver.phNumber;
        popimage = findViewById(R.id.logoimage);
        popnetwork = findViewById(R.id.networkimage);

        popcall = findViewById(R.id.popimg1);
        popsms = findViewById(R.id.popimg2);
        popblock = findViewById(R.id.popimg3);
        poptrack = findViewById(R.id.popimg4);
        popsearch = findViewById(R.id.popimg5);
        close = findViewById(R.id.button);
        popname = findViewById(R.id.Callername);
        popnetworkname = findViewById(R.id.Networkid);
        popstate = findViewById(R.id.Stateid);
        popcallduratio = findViewById(R.id.callspan);
        CBdb = new DBclass(getApplicationContext());
        CBdb.openDatabase();
        ban_lay = findViewById(R.id.baner);
        adlay = findViewById(R.id.nat);

        // Created once and reused by callenew_ad while it waits for an interstitial to load.
        dialog = new ProgressDialog(this);

        Bundle bundle = new Bundle();
        bundle.putString("Pop_Act", "Pop_Act");
        firebaseAnalytics.logEvent("Pop_Act", bundle);

        Application.appOpenAdhanle =false;
        System.gc();
        refreshAd_sdk();
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });


        popcall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermissionGranted()) {
                    call_action();
                }

            }
        });

        // AdUntil.activity_num is set before callenew_ad so that adUntil.callActivity receives 2
        // if no interstitial is ready after the wait.
        popsearch.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AdUntil.activity_num=2;
                callenew_ad();
            }
        });

        // ACTION_VIEW on an sms: URI opens the messaging app to compose to Phoneno. Unlike the
        // call button, this needs no permission check.
        popsms.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .fromParts("sms", Phoneno, null)));
            }
        });

        System.gc();
        (new getDetailsFromDb()).execute();

        // SearchEasy is started without extras, so it receives no number from this popup.
        poptrack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intentTracker = new Intent(getApplicationContext(), SearchEasy.class);
                startActivity(intentTracker);
            }
        });
        // Asks for confirmation before adding the number to the block-list database. Yes stores it
        // and leaves the popup open. No closes the whole popup, not only the dialog.
        popblock.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder ad = new AlertDialog.Builder(PopupAct.this);

                ad.setMessage("Are you sure want to block the contact");
                ad.setPositiveButton("yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int arg1) {

                                // An unsaved number has no contactName; it is stored with an
                                // empty name (the column is not null), which the block list
                                // shows as Unknown.
                                CBdb.insertValues(contactName == null ? "" : contactName, Phoneno);
                                Toast.makeText(getApplicationContext(),
                                        "Contact has been blocked successfully",
                                        Toast.LENGTH_LONG).show();

                            }
                        });
                ad.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int arg1) {
                                finish();


                            }
                        });
                AlertDialog al = ad.create();
                al.show();
            }
        });
    }
    /**
     * ACTION_CALL dials at once without showing the dialer. That is why the click handler checks
     * the CALL_PHONE permission before calling this method.
     */
    public void call_action(){
        Intent call = new Intent(Intent.ACTION_CALL);
        call.setData(Uri.parse("tel:" + Phoneno));
        startActivity(call);
    }
    /**
     * Shows the first ready interstitial in order: interstitial, then interstitial_mid, then
     * interstitial_low. If none is loaded, it asks adUntil to load one and covers the screen with
     * a non-cancellable progress dialog. It then checks the same three slots again after 5800 ms.
     * If none is ready even then, it hands over to adUntil.callActivity with the stored activity
     * number.
     */
    public void callenew_ad(){
        if (AdUntil.interstitial!=null){
            AdUntil.interstitial.show(PopupAct.this);
        } else if (AdUntil.interstitial_mid!=null){
            AdUntil.interstitial_mid.show(PopupAct.this);
        } else if (AdUntil.interstitial_low!=null){
            AdUntil.interstitial_low.show(PopupAct.this);
        }else {
            adUntil.loadAd_newAd();
            dialog.setMessage("loading...");
            dialog.show();
            dialog.setCancelable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable can fire after the popup is gone. Returning early
                    // avoids dismissing the dialog or showing an ad on a destroyed activity.
                    if (isDestroyed()){
                        return;
                    }
                    if (dialog!=null){
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                    if (AdUntil.interstitial!=null){
                        AdUntil.interstitial.show(PopupAct.this);
                    } else if (AdUntil.interstitial_mid!=null){
                        AdUntil.interstitial_mid.show(PopupAct.this);
                    } else if (AdUntil.interstitial_low!=null){
                        AdUntil.interstitial_low.show(PopupAct.this);
                    }else {
                        adUntil.callActivity(AdUntil.activity_num);
                    }
                }
            }, 5800);
        }

    }
    /**
     * Runs the number and contact lookups on a worker thread and applies them on the UI thread.
     * doInBackground only writes fields and returns null. onPostExecute reads those fields,
     * relying on AsyncTask making the background writes visible by the time it runs.
     */
    private class getDetailsFromDb extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {

            try {
                // Numbers containing '*', '#' or a space skip getDetails, so the operator and area
                // fields keep their current values. After onPause those values are null, and the
                // popup then shows 'Operator not found' and the SIM country.
                if (Phoneno.contains("*") || Phoneno.contains("#") || Phoneno.contains(" ")) {

                } else {
                    getDetails(Phoneno);
                }
            } catch (Exception e) {

            }
            // getContactNameFromNumber overwrites contactId again from the same last matching row,
            // so the id and name stay paired.
            contactId = getContactIdFromNumber(Phoneno);
            contactName = getContactNameFromNumber(Phoneno);

            return null;

        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            // The layout's image is put back first, so a number without a photo does not keep
            // the previous caller's.
            popimage.setImageResource(R.drawable.unknown_easy);
            // With no matching contact, contactId is null and Long.parseLong throws
            // NumberFormatException. The catch then leaves the default image set above.
            try {
                Uri contactUri = ContentUris.withAppendedId(
                        ContactsContract.Contacts.CONTENT_URI,
                        Long.parseLong(contactId));
                InputStream photo_stream = ContactsContract.Contacts
                        .openContactPhotoInputStream(ctx.getContentResolver(),
                                contactUri);
                if (photo_stream != null) {
                    try {
                        buf = new BufferedInputStream(photo_stream);
                        my_btmp = BitmapFactory.decodeStream(buf);

                        popimage.setImageBitmap(my_btmp);

                    } catch (Exception e) {

                    }
                }
                photo_stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Unsaved numbers show the raw Phoneno in place of a name.
                if (contactName == null) {
                    popname.setText(Phoneno);
                } else {
                    popname.setText(contactName);
                }
            } catch (Exception e) {

            }

            try {

                if (operatorName == null) {
                    popnetworkname.setText("Operator not found");
                } else {
                    popnetworkname.setText(operatorName);
                }
            } catch (Exception e) {

            }

            try {
                // stateName is null when getDetails was skipped or stopped before assigning it.
                // The SIM's country name then stands in for the area.
                if (stateName == null) {
                    try {
                        // An empty SIM country shows as "Unknown".
                        if(!getSimCountryName().isEmpty()) {
                            popstate.setText(getSimCountryName());
                        }else {
                            popstate.setText("Unknown");
                        }
                    } catch (Exception e) {
                        popstate.setText("Unknown");
                    }

                } else {
                    popstate.setText(stateName);
                }

            } catch (Exception e) {

            }

            try {
                // iconId stays 0 unless a prefix record matched. Results from libphonenumber alone
                // therefore show the generic R.drawable.icon rather than an operator logo.
                if (iconId == 0) {
                    popnetwork.setImageResource(R.drawable.icon);
                } else {

                    popnetwork.setImageResource(iconId);
                }
            } catch (Exception e) {

            }
        }
    }
    /**
     * Runs after onCreate on each start and after every return to the foreground. It rereads the
     * receiver's number, so a popup brought back for a new call looks up that call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Phoneno = CallStateReceiver.phNumber;

        System.gc();
        (new getDetailsFromDb()).execute();
    }
    /**
     * closeDatabase pairs with openDatabase in onCreate. The ad in the nativeAd_admob slot, which
     * refreshAd_sdk fills, is released here.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd_admob != null) nativeAd_admob.destroy();
        CBdb.closeDatabase();
        super.onDestroy();
    }

    /**
     * Results are cleared so the next lookup starts from null and zero. getDetails assigns
     * operatorName, stateName and iconId only on some paths, so without this reset a skipped or
     * failed lookup would show the previous caller's operator, area and logo.
     */
    @Override
    protected void onPause() {
        super.onPause();
        contactName = null;
        result = null;
        operatorName = null;
        stateName = null;
        lattitude = null;
        langitude = null;
        iconId = 0;
    }

    /**
     * Does the same lookups as getDetailsFromDb plus the call-history lookup, but synchronously
     * and with direct view updates. It must therefore run on the UI thread, and its
     * content-provider queries run there too.
     */
    public void getUserProfile() {
        try {
            if (Phoneno.contains("*") || Phoneno.contains("#") || Phoneno.contains(" ")) {

            } else {
                getDetails(Phoneno);
            }
        } catch (Exception e) {

        }
        contactId = getContactIdFromNumber(Phoneno);
        contactName = getContactNameFromNumber(Phoneno);
        result = getCallDetails(new String[]{Phoneno});
        try {

            Uri contactUri = ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI,
                    Long.parseLong(contactId));
            InputStream photo_stream = ContactsContract.Contacts
                    .openContactPhotoInputStream(ctx.getContentResolver(),
                            contactUri);
            if (photo_stream != null) {

                try {
                    buf = new BufferedInputStream(photo_stream);
                    my_btmp = BitmapFactory.decodeStream(buf);

                    popimage.setImageBitmap(my_btmp);

                } catch (Exception e) {

                }
            }
            photo_stream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (contactName == null) {
                popname.setText(Phoneno);
            } else {
                popname.setText(contactName);
            }
        } catch (Exception e) {

        }
        if (result == null) {
            popcallduratio.setText("New Incoming Call");
        } else {
            popcallduratio.setText(result);
        }

        try {

            if (operatorName == null) {
                popnetworkname.setText("Operator not found");
            } else {
                popnetworkname.setText(operatorName);
            }
        } catch (Exception e) {

        }

        try {
            if (stateName == null) {
                try {
                    if(!getSimCountryName().isEmpty()) {
                        popstate.setText(getSimCountryName());
                    }else {
                        popstate.setText("Unknown");
                    }
                } catch (Exception e) {
                    popstate.setText("Unknown");
                }

            } else {
                popstate.setText(stateName);
            }

        } catch (Exception e) {

        }

        try {
            if (iconId == 0) {
                popnetwork.setImageResource(R.drawable.icon);
            } else {

                popnetwork.setImageResource(iconId);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Resolves operator, area and logo for a number. It gets the region with 'IN' as the default,
     * then runs the carrier and geocoder lookups for that region. For 'IN' and 'US' it cuts a
     * short prefix into mobile and asks DatabaseHandler.getContactVal for a record; the first
     * record supplies operatorName, stateName, iconId and coordinates. Any other region, or no
     * record, falls back to the libphonenumber carrier and area.
     */
    public void getDetails(String number)
    {
        // mobile is cleared so a number too short for prefix extraction cannot reuse the previous
        // caller's prefix.
        mobile = null;
        try {
            GetCountryCode(number, "IN");
        } catch (Exception e) {

        }
        try {
            // countryCode is still null if parsing failed on first use, and the region then falls
            // back to 'IN'.
            if (countryCode != null) {
                GetNetworkAndAreaName(number, countryCode);
            } else {
                GetNetworkAndAreaName(number, "IN");
            }
        } catch (Exception e) {

        }

        try {

            // A null countryCode throws here. The outer catch then leaves operatorName, stateName
            // and iconId unassigned for this lookup.
            if (countryCode.equals("IN")||countryCode.equals("US")) {

                if (number.length() > 0) {
                    // Numbers of four characters or fewer skip the prefix extraction, so mobile
                    // stays null and the database lookup fails.
                    if (number.length() > 4) {
                        try {
                            // Prefixes are cut at fixed positions after the country code:
                            // '+919876543210' gives '9876' and '+12025550123' gives '202'.
                            if (number.contains("+91")) {
                                mobile = number.substring(3, 7);
                            }
                            else if (number.contains("+1")) {
                                mobile = number.substring(2, 5);
                            }
                            else if (number.contains("+001")) {
                                mobile = number.substring(4, 7);
                            }
                            else{



                                // Numbers without '+' are matched by their leading digits.
                                // '919876543210' (longer than 10) gives '9876', and '12025550123'
                                // gives '202' from the next branch. The length test stops the
                                // ten-digit '9198765432' from losing its first two digits; it
                                // falls to the last branch and gives '9198'.
                                if (number.substring(0, 2).contains("91") && number.length() > 10) {
                                    mobile = number.substring(2, 6);
                                }
                                else if (number.substring(0, 1).contains("1")) {
                                    mobile = number.substring(1, 4);
                                }
                                else if (number.substring(0, 3).contains("001")) {
                                    mobile = number.substring(3, 6);
                                }
                                else if (number.substring(0, 1).contains("0")) {
                                    mobile = number.substring(1, 5);
                                }
                                else if (number.substring(0, 1).contains("+")) {
                                    mobile = number.substring(1, 5);
                                }
                                else {
                                    mobile = number.substring(0, 4);
                                }


                            }

                        } catch (Exception e) {

                        }

                    }
                }


                // A new DatabaseHandler is built for every lookup. Any exception from it or from
                // getContactVal leaves contacts null, so the libphonenumber fallback below is
                // used.
                try {
                    db = new DatabaseHandler(ctx);
                    if (countryCode.equals("IN")||countryCode.equals("US"))
                        contacts = db.getContactVal(mobile);
                    else
                        contacts = null;
                } catch (Exception e) {
                    contacts = null;
                }


                if ((contacts != null) && (contacts.size() > 0)) {

                    // Only the first matching record is used.
                    for (Contact cn : contacts) {
                        Log.d("Name: ", "OperatorName: " + cn.getOperatorname() + " ,State Name: " + cn.getStatename() + " ,Icon Val: " + cn.getIconVal());
                        operatorName = cn.getOperatorname();
                        stateName = cn.getStatename();
                        iconId = icons[cn.getIconVal()];
                        lattitude = cn.getLat();
                        langitude = cn.getLang();
                        break;
                    }
                }else {
                    // Fallback when the prefix database has no record. An empty carrier becomes
                    // 'Unknown'. An empty area becomes the country name for countryCode, for
                    // example 'United States' for 'US' in an English default locale.
                    if (newNetwork.trim().equals(""))
                    {
                        operatorName = "Unknown";
                    }
                    else
                    {
                        operatorName = newNetwork;
                    }
                    if (newArea.trim().equals(""))
                    {
                        stateName=new Locale("",countryCode).getDisplayCountry();
                    }
                    else
                    {
                        stateName = newArea;
                    }
                }
            }


            else{
                // Regions other than IN and US never consult the prefix database and go straight
                // to the same fallback as above.
                if (newNetwork.trim().equals(""))
                {
                    operatorName = "Unknown";
                }
                else
                {
                    operatorName = newNetwork;
                }
                if (newArea.trim().equals(""))
                {
                    stateName=new Locale("",countryCode).getDisplayCountry();
                }
                else
                {
                    stateName = newArea;
                }
            }
        } catch (Exception e) {

        }

    }

}
