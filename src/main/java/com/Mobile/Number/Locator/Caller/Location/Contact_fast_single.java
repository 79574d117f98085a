/*
 * Shows one contact's name, number, photo, carrier and area, with buttons to call or text that
 * number and an adaptive banner ad. onCreate reads name, number and contact_uri from the launching
 * intent and strips hyphens and spaces from the number. It then runs GetNetworkAndAreaName, which
 * fills number_network and number_area through the libphonenumber carrier mapper and offline
 * geocoder before the text views are set. The banner is sized from the screen width, and its
 * click, impression, load and paid events are logged to Firebase Analytics. The call button places
 * a call only once CALL_PHONE is granted; the back button flips Contact_test.isshowadfirst.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import com.google.firebase.FirebaseApp;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

public class Contact_fast_single extends Activity {

    TextView c_name, c_number, c_network, c_area;
    ImageView contact_uri, call, sms;
    String name, number, number_network, number_area, photo_uri;
    Bundle bc;
    RelativeLayout banneradspace;
    Bundle bundle;
    private AdView adaptive_adView;

    private FirebaseAnalytics firebaseAnalytics;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_fast_single);

        contact_uri = findViewById(R.id.contact_uri);
        c_name = findViewById(R.id.c_name);
        c_number = findViewById(R.id.c_number);
        c_network = findViewById(R.id.c_network);
        c_area = findViewById(R.id.c_area);

        call = findViewById(R.id.call_single);
        sms = findViewById(R.id.sms_single);
        bc = getIntent().getExtras();
        bundle = new Bundle();
        FirebaseApp.initializeApp(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Without extras nothing is filled in and number stays null, so the SMS button shows a
        // toast.
        if (bc != null) {
            name = bc.getString("name", "unknown");
            number = bc.getString("number", "unknown");
            photo_uri = bc.getString("contact_uri", "no_image");
            // no_image is also the default, so a missing photo extra shows the placeholder
            // drawable.
            if (photo_uri.equals("no_image")) {
                contact_uri.setImageResource(R.drawable.unknown_easy);
            } else {
                Uri uri = Uri.parse(photo_uri);
                // Clearing first makes the view load the URI again even when the same one was set
                // before.
                contact_uri.setImageURI(null);
                contact_uri.setImageURI(uri);

            }

            // Removes every hyphen and space, e.g. "012-345 6789" becomes "0123456789".
            number = number.replaceAll("[- ]", "");
            // IN is only the fallback region: a number starting with + is parsed with its own
            // country code, and one without is read as an Indian number.
            GetNetworkAndAreaName(number, "IN");

            c_name.setText(name);
            c_number.setText(number);
            // A missing or empty lookup result shows "Unknown".
            if (number_network != null && !number_network.isEmpty()) {
                c_network.setText(number_network);
            } else {
                c_network.setText("Unknown");
            }

            if (number_area != null && !number_area.isEmpty()) {
                c_area.setText(number_area);
            } else {
                c_area.setText("Unknown");
            }

        }

        loadAdaptiveBanner();



        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is missing this tap only asks for it; the user must tap again to
                // call.
                if (isPermissionGranted()) {
                    call_action();
                }
            }
        });

        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number != null) {

                    // Opens the messaging app addressed to this number via ACTION_VIEW on an sms:
                    // URI.
                    Uri uri = Uri.fromParts("sms", number, null);

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    if (uri != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "this function not working in your device.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "function not working", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Parses once and asks both lookups for English names; the carrier mapper and geocoder return
     * an empty string when they have no data. On a NumberParseException the trace is printed and
     * both fields keep their earlier values, null on first use, which onCreate then shows as
     * Unknown.
     */
    public void GetNetworkAndAreaName(String number, String regionCode) {
        PhoneNumberUtil numberUtil = PhoneNumberUtil.getInstance();
        PhoneNumber numberProto = null;
        try {
            numberProto = numberUtil.parse(number, regionCode);
            PhoneNumberOfflineGeocoder geocoder = PhoneNumberOfflineGeocoder.getInstance();
            PhoneNumberToCarrierMapper carrierMapper = PhoneNumberToCarrierMapper.getInstance();
            number_network = carrierMapper.getNameForNumber(numberProto, Locale.ENGLISH);
            number_area = geocoder.getDescriptionForNumber(numberProto, Locale.ENGLISH);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_CALL dials at once with no confirm step and needs CALL_PHONE, so it is reached only
     * after isPermissionGranted returns true.
     */
    public void call_action() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));
        startActivity(callIntent);
    }

    public boolean isPermissionGranted() {
        // Below API 23 permissions are granted at install time, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {
                Log.v("TAG", "Permission is revoked");
                // Asks with request code 1 and returns false, so the current tap places no call.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else {
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    private void loadAdaptiveBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Removing old children first leaves exactly one AdView in the container.
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();

        // Step 3 - Set the adaptive ad size on the ad view.
        adaptive_adView.setAdSize(adSize);

        // Step 4 - Start loading the ad in the background.
        adaptive_adView.loadAd(adRequest);
        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The same bundle is reused for every event, so keys put by earlier events stay in
                // it and are sent again with later ones.
                bundle.putString("cnct_call_ban_clik", "cnct_call_ban_clik");
                firebaseAnalytics.logEvent("cnct_call_ban_clik", bundle);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                bundle.putString("cnct_call_ban_show", "cnct_call_ban_show");
                firebaseAnalytics.logEvent("cnct_call_ban_show", bundle);
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (banneradspace != null) {
                    banneradspace.setVisibility(View.GONE);
                }
                bundle.putString("cnct_call_ban_imp", "cnct_call_ban_imp");
                firebaseAnalytics.logEvent("cnct_call_ban_imp", bundle);
            }
        });
        adaptive_adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                Bundle loggingBundle = new Bundle();
                // Value in micros of the currency, e.g. 1500 means 0.0015 units.
                loggingBundle.putLong("valuemicros", adValue.getValueMicros());
                loggingBundle.putString("currency", adValue.getCurrencyCode());
                loggingBundle.putInt("precision", adValue.getPrecisionType());
                loggingBundle.putString("adunitid", adaptive_adView.getAdUnitId());
                // Adds the class name of the mediation adapter that served the ad.
                loggingBundle.putString("network",adaptive_adView.getResponseInfo().getMediationAdapterClassName());
                firebaseAnalytics.logEvent("paid_ad_impression", loggingBundle);
            }
        });

    }

    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels to dp, truncated: a 1080-pixel width at density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // Each back press flips the shared flag: true becomes false and false becomes true.
        super.onBackPressed();
        if(Contact_test.isshowadfirst){
            Contact_test.isshowadfirst=false;
        }else{
            Contact_test.isshowadfirst=true;
        }
    }

    public void sendSMS(View view) {

        // Opens a compose screen for a fixed number with preset text; the View parameter matches
        // the shape of a layout onClick handler.
        Uri uri = Uri.parse("smsto:12346556");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", "Here you can set the SMS text to be sent");
        startActivity(intent);
    }

    public static String getDefaultSmsAppPackageName(@NonNull Context context) {

        // Package name of the user's default SMS app, as reported by the Telephony provider.
        return Telephony.Sms.getDefaultSmsPackage(context);
    }
}
