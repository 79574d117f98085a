/*
 * Shows four network tiles and opens Ussd_Airtel with a "code" extra naming the chosen network,
 * logging a Firebase Analytics event for each tap. For "airtel" and "jio", when a connection was
 * detected in onCreate, callenew_ad first shows the first ready interstitial held by adUntil,
 * trying the main, then mid, then low slot. The matching *_ad_callback opens Ussd_Airtel once that
 * ad is dismissed or fails to show. If no slot is ready, callenew_ad asks adUntil to load, shows a
 * blocking progress dialog and checks again after 5.5 seconds, opening Ussd_Airtel directly if
 * still nothing is ready. refreshAd_sdk and refreshAd_sdk_backup request a native ad from two ad
 * units in turn and place it in the fl_adplaceholder frame.
 */
package com.Mobile.Number.Locator.Caller.Location.ussd_codes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.Mobile.Number.Locator.Caller.Location.AdUntil;
import com.Mobile.Number.Locator.Caller.Location.FirstPage;
import com.Mobile.Number.Locator.Caller.Location.R;
import com.Mobile.Number.Locator.Caller.Location.json.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class Ussd_activity extends AppCompatActivity {

    ImageView back_networks,airtel,jio,videa,bsnl;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set in onCreate from Utils.isConnectingToInternet. The airtel and jio tiles read it to
     * choose between the ad path and opening Ussd_Airtel at once, so a change in connectivity
     * after onCreate is not seen by those taps.
     */
    public static boolean isInternetPresent;
    private static final int PERMISSION_REQUEST_CODE = 1;
    List<String> permissionsList;
    List<String> permissionsNeeded;
    /**
     * Built during field initialisation with this activity; its interstitial, interstitial_mid and
     * interstitial_low fields are the three ad slots that callenew_ad checks for null in that
     * order.
     */
    AdUntil adUntil = new AdUntil(Ussd_activity.this);
    /**
     * Empty bundle created in onCreate and sent with the click and impression events in
     * main_ad_callback; the tile listeners declare their own local bundles of the same name
     * instead.
     */
    Bundle bnet;
    /**
     * Static so the full-screen callbacks, which fire after callenew_ad has returned, still know
     * which network to pass on as the "code" extra; every call to callenew_ad overwrites it.
     */
    public static String network_name_cp;
    public static boolean isFirst = true;

    /**
     * Created in onCreate before any tile can be tapped, so callenew_ad and onDestroy may use it
     * without a null check.
     */
    private ProgressDialog dialog;
    /**
     * The native ad currently on screen; each newly loaded ad destroys the previous one before
     * taking its place.
     */
    private NativeAd nativeAd_admob;

    /**
     * Binds the asset views by ID in the inflated layout, so every layout passed here needs
     * ad_media as a MediaView, ad_headline and ad_body as TextViews, ad_call_to_action as a Button
     * and ad_app_icon as an ImageView, or the casts below fail.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty body's space in the layout, while the missing icon below
            // uses GONE and gives up its space.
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
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

                @Override
                public void onVideoEnd() {
                    // Publishers should allow native ads to complete video playback before
                    // refreshing or replacing them with another ad in the same UI location.
                }
            });
        }
    }

    private void refreshAd_sdk() {
        // First-tier native ad unit; a failure here falls through to the second unit in
        // refreshAd_sdk_backup.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_backup_id));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The load finishes asynchronously, so the activity may already be closing or
                // recreating; the new ad is released at once instead of being attached to a dead
                // view tree.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                // Inflated with no parent and then swapped into the frame, replacing whatever ad
                // view was there before.
                NativeAdView adView =(NativeAdView) Ussd_activity.this.getLayoutInflater().inflate(R.layout.native_ussd, null);
                populateNativeAdView(nativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        // A failure chains to refreshAd_sdk_backup, whose own failure handler starts no further
        // load, so one refresh makes at most two requests.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                System.gc();
                // fall back to the backup ad unit
                refreshAd_sdk_backup();
            }
        }).build();

        // Load the Native ads.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void refreshAd_sdk_backup() {
        // Second-tier ad unit, shown through a different layout that must carry the same asset IDs
        // that populateNativeAdView looks up.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_backup_low));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                NativeAdView adView =(NativeAdView) Ussd_activity.this.getLayoutInflater().inflate(R.layout.ad_app_install_search_easy, null);
                populateNativeAdView(nativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String.format("domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(),
                        loadAdError.getCode(),
                        loadAdError.getMessage());
            }
        }).build();

        // Load the Native ads.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the first ready slot in the order main, mid, low and registers that slot's callback.
     * For example, with interstitial null and interstitial_mid loaded, the mid ad is shown and
     * mid_ad_callback later opens Ussd_Airtel with network_name_cp.
     */
    public void callenew_ad(String network_name){

        network_name_cp = network_name;
        if(adUntil.interstitial != null){
            adUntil.interstitial.show(Ussd_activity.this);
            this.main_ad_callback();

        }else if(adUntil.interstitial_mid != null){
            adUntil.interstitial_mid.show(Ussd_activity.this);
            this.mid_ad_callback();
        }else if(adUntil.interstitial_low != null){
            adUntil.interstitial_low.show(Ussd_activity.this);
            this.low_ad_callback();
        }else{
            // No slot is ready: a load is started and the non-cancelable dialog holds the user on
            // this screen during the wait.
            adUntil.loadAd_newAd();
            dialog.setMessage("Ad is loading...");
            dialog.show();
            dialog.setCancelable(false);

            // give the ad some time to load, then show it or go straight on
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the activity was destroyed during the 5500 ms wait, nothing is shown or
                    // started.
                    if (isDestroyed()) {
                        return;
                    }
                    if( (dialog!=null && dialog.isShowing()) ){
                        dialog.dismiss();
                    }
                    // The slots are checked again in the same order, since the load started above
                    // may have filled one of them during the wait.
                    if(adUntil.interstitial != null){
                        adUntil.interstitial.show(Ussd_activity.this);
                        Ussd_activity.this.main_ad_callback();

                    }else if(adUntil.interstitial_mid != null){
                        adUntil.interstitial_mid.show(Ussd_activity.this);
                        Ussd_activity.this.mid_ad_callback();
                    }else if(adUntil.interstitial_low != null){
                        adUntil.interstitial_low.show(Ussd_activity.this);
                        Ussd_activity.this.low_ad_callback();
                    }else {

                        // Nothing loaded in time, so the user goes on to Ussd_Airtel without an
                        // ad.
                        Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                        Bundle b = new Bundle();
                        b.putString("code", network_name_cp);
                        in.putExtras(b);
                        startActivity(in);
                    }
                }
            }, 5500);
        }



    }

    /**
     * Dismissal and a failure to show are handled the same way: the low slot is emptied and
     * Ussd_Airtel is opened for network_name_cp, so the user moves on whether or not the ad
     * appeared.
     */
    public void low_ad_callback(){
        adUntil.interstitial_low.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Clearing the slot makes callenew_ad skip this tier on later taps until
                        // adUntil fills it again.
                        adUntil.interstitial_low = null;
                        Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                        Bundle b = new Bundle();
                        b.putString("code", network_name_cp);
                        in.putExtras(b);
                        startActivity(in);
                    }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                adUntil.interstitial_low = null;
                Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                Bundle b = new Bundle();
                b.putString("code", network_name_cp);
                in.putExtras(b);
                startActivity(in);
            }
        });
    }

    /**
     * Works like the low and mid callbacks but also logs click and impression events for this ad.
     * Within this class callenew_ad is only called with "airtel" and "jio", so those are the two
     * names checked; any other value logs nothing.
     */
    public void main_ad_callback(){
        adUntil.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(network_name_cp.equals("airtel")){
                    firebaseAnalytics.logEvent("airtel_ussd_clicked", bnet);
                }else if(network_name_cp.equals("jio")){
                    firebaseAnalytics.logEvent("jio_ussd_clicked", bnet);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        adUntil.interstitial = null;
                        Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                        Bundle b = new Bundle();
                        b.putString("code", network_name_cp);
                        in.putExtras(b);
                        startActivity(in);
                    }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                adUntil.interstitial = null;
                Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                Bundle b = new Bundle();
                b.putString("code", network_name_cp);
                in.putExtras(b);
                startActivity(in);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if(network_name_cp.equals("airtel")){
                    firebaseAnalytics.logEvent("airtel_ussd_impression", bnet);
                }else if(network_name_cp.equals("jio")){
                    firebaseAnalytics.logEvent("jio_ussd_impression", bnet);
                }
            }
        });
    }

    /**
     * Mid tier of the same pattern: empties interstitial_mid and opens Ussd_Airtel on dismissal or
     * failure to show.
     */
    public void mid_ad_callback(){
        adUntil.interstitial_mid.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        adUntil.interstitial_mid = null;
                        Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                        Bundle b = new Bundle();
                        b.putString("code", network_name_cp);
                        in.putExtras(b);
                        startActivity(in);
                    }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                adUntil.interstitial_mid = null;
                Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                Bundle b = new Bundle();
                b.putString("code", network_name_cp);
                in.putExtras(b);
                startActivity(in);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the airtel, jio, videa, bsnl and back_networks views looked up
        // below.
        setContentView(R.layout.activity_ussd);

        airtel = findViewById(R.id.airtel);
        jio = findViewById(R.id.jio);
        videa = findViewById(R.id.videa);
        bsnl = findViewById(R.id.bsnl);
        back_networks = findViewById(R.id.back_networks);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bnet = new Bundle();

        dialog = new ProgressDialog(this);
        // Read once here; the tile listeners use this stored value rather than checking
        // connectivity again.
        isInternetPresent = Utils.isConnectingToInternet(getApplicationContext());

        // Starts FirstPage as a new activity without finishing this one, so this screen stays in
        // the back stack.
        back_networks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), FirstPage.class);
                startActivity(in);
            }
        });

        airtel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Local bundle that shadows the field; it labels only this tap event.
                Bundle bnet = new Bundle();
                bnet.putString("airtel_ussd", "airtel_ussd");
                firebaseAnalytics.logEvent("airtel_ussd", bnet);

                // When offline the ad path is skipped entirely and the "airtel" code is passed
                // straight to Ussd_Airtel.
                if(isInternetPresent){
                    callenew_ad("airtel");
                }else{
                    Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                    Bundle b = new Bundle();
                    b.putString("code", "airtel");
                    in.putExtras(b);
                    startActivity(in);
                }

            }
        });

        jio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bnet = new Bundle();
                bnet.putString("jio_ussd", "jio_ussd");
                firebaseAnalytics.logEvent("jio_ussd", bnet);

                if(isInternetPresent){
                    // Same path as the airtel tile, with "jio" stored in network_name_cp for the
                    // ad callbacks.
                    callenew_ad("jio");
                }else{
                    Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                    Bundle b = new Bundle();
                    b.putString("code", "jio");
                    in.putExtras(b);
                    startActivity(in);
                }

            }
        });

        // The videa and bsnl tiles never go through callenew_ad, so they open Ussd_Airtel with no
        // ad whatever the connection state.
        videa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bnet = new Bundle();
                bnet.putString("videa_ussd", "videa_ussd");
                firebaseAnalytics.logEvent("videa_ussd", bnet);
                Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                Bundle b = new Bundle();
                b.putString("code", "videa");
                in.putExtras(b);
                startActivity(in);
            }
        });

        bsnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bnet = new Bundle();
                bnet.putString("bsnl_ussd", "bsnl_ussd");
                firebaseAnalytics.logEvent("bsnl_ussd", bnet);

                Intent in = new Intent(getApplicationContext(), Ussd_Airtel.class);
                Bundle b = new Bundle();
                b.putString("code", "bsnl");
                in.putExtras(b);
                startActivity(in);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing progress dialog from outliving
        // its activity window.
        dialog.dismiss();
        super.onDestroy();
    }
}
