/*
 * Runs the exit screen: it shows a grid of fifteen image tiles that open store pages, an ad area
 * that starts with a placeholder image, and Yes/No exit buttons. Choosing to exit, with the Yes
 * button or Back, reads a counter and a flag from private preferences and either closes the app at
 * once or first shows a star-rating dialog. Native ads come from a three-step chain of ad units,
 * each tried only when the one before fails, and every loaded ad replaces the placeholder frame. A
 * five-star rating starts the in-app review flow once; any other rating bumps the counter, and at
 * the value 3 or 50 the dialog is skipped on later exits.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Exit and rating screen; all state is per instance except the preference file, which carries the
 * rating counter and review flag across launches.
 */
public class OfflineADS_BP_Act extends Activity {
    /**
     * Created once in onCreate and reused by every rateDialogue call, which swaps its content view
     * each time.
     */
    Dialog dialog;
    private FrameLayout adContainerView;
    Button yesExit;
    Button noExit;
    /**
     * Name of the private preference file that stores the int key "posi" and the boolean key
     * "isInappShown".
     */
    public static final String MyPREFERENCES = "ExitMyPrefs";
    /**
     * Assigned in onCreate before any listener is attached; the back handler, the Yes button and
     * the rating dialog all read it, so they must not run before onCreate.
     */
    SharedPreferences app_Preferences1;
    /**
     * Reassigned from app_Preferences1.edit() before each write, so it never carries edits from an
     * earlier write.
     */
    SharedPreferences.Editor editor;
    /**
     * Tiles bound in onCreate; each click logs an analytics event and opens one fixed store
     * listing.
     */
    ImageView ad1, ad2, ad3, ad4, ad5, ad6, ad7, ad8, ad9, ad10, ad11, ad12, ad13, ad14, ad15;
    /**
     * Placeholder shown in the ad area until a banner or native ad loads and hides it.
     */
    ImageView offline_image;
    ImageView close_rate;
    ImageView rate_button;
    RatingBar ratingBar;
    private FirebaseAnalytics firebaseAnalytics;
    private static final String TAG = "FBLOG";
    SharedPreferences pref;
    public static int ratethreetimes = 0;
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Banner created by loadAdaptiveBanner; a new instance replaces the old one in the container
     * each time that method runs.
     */
    private AdView adaptive_adView;
    /**
     * Native ads kept per step of the loader chain so each can be destroyed when a newer ad from
     * the same step arrives.
     */
    private NativeAd nativeAd_admob;
    private NativeAd nativeAd_mid;
    private NativeAd nativeAd_low;
    /**
     * Cached copies of the preference values; every handler reloads them from app_Preferences1
     * before deciding, so these fields never act as the source of truth.
     */
    public boolean isAppReviewShown;
    public int rateCount;

    Animation animZoomIn;
    private LinearLayout adView1;
    String[] package_names = new String[7];

    /**
     * Builds an anchored adaptive banner size whose width, in dp, is the container's measured
     * width, or the full screen width if the container has no layout yet.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth returns 0 until the container has been measured, which is the case the next
        // check handles.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are converted to dp because the adaptive size API takes a dp width; for example
        // 1080 px at density 2.625 gives (int) 411.4 = 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Return the corresponding AdSize object.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Puts a new banner view into the ad container and requests a fixed medium-rectangle ad; only
     * a successful load changes what the user sees.
     */
    private void loadAdaptiveBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_banner_exit));
        // Clearing the container first means repeated calls leave exactly one banner view, not a
        // stack of them.
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AdSize adSize = new AdSize(300, 250);
        // Set a fixed 300x250 ad size on the ad view.
        adaptive_adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adaptive_adView.loadAd(adRequest);
        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // A failed banner load changes nothing, so the offline placeholder stays visible.
                super.onAdFailedToLoad(adError);

            }

            @Override
            public void onAdLoaded() {
                // The banner is loaded, so hide the offline placeholder image.
                super.onAdLoaded();
                offline_image.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Fills an inflated native ad layout from one NativeAd: first the asset views are registered
     * on the NativeAdView, then their contents are set, and finally the ad is attached.
     */
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {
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
            // INVISIBLE keeps the body's space in the layout, so the card does not change height
            // when an ad has no body text; the call-to-action button follows the same rule.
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
            // Unlike the text assets, a missing icon uses GONE, so its space collapses and the
            // other views move into it.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        if (vc.hasVideoContent()) {
            // The callback is installed only when the ad has video, and its end-of-video handler
            // does nothing.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }

    }

    /**
     * First step of the native ad chain: it loads from the main native unit and, on failure, calls
     * refreshAd_sdk_backup, which in turn falls back to refreshAd_sdk_low.
     */
    private void refreshAd_sdk() {
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.admob_native_id));

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // An ad can arrive after the user has left or while the activity is being
                        // recreated; it is destroyed at once instead of being shown in a dead
                        // window.
                        if (isDestroyed() ||
                                isFinishing() || isChangingConfigurations()) {

                            nativeAd.destroy();

                            return;
                        }
                        // you must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        offline_image.setVisibility(View.GONE);
                        // Only the ad held by this step's own field is destroyed before the new
                        // one takes its place; ads held in the other two fields are untouched.
                        if (nativeAd_admob != null) {
                            nativeAd_admob.destroy();
                        }
                        nativeAd_admob = nativeAd;


                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        // Inflated without a parent, so it is attached only by the addView below,
                        // after it has been filled.
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_cust, null);
                        populateNativeAdView(nativeAd, adView);
                        // Clearing the frame first ensures only the newest ad is visible in the
                        // placeholder frame.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);


                    }
                });


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // A failed load on the main unit moves to the backup unit; nothing here retries
                // the same unit.
                refreshAd_sdk_backup();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Second step of the chain: it shows ads from the backup unit in the same frame and layout,
     * and on failure falls through to the low unit.
     */
    private void refreshAd_sdk_backup() {
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.admob_native_backup_id));

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The placeholder is hidden before the lifecycle check, so it is hidden
                        // even when this ad is then discarded.
                        offline_image.setVisibility(View.INVISIBLE);

                        if (isDestroyed() ||
                                isFinishing() || isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }
                        // you must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        if (nativeAd_mid != null) {
                            nativeAd_mid.destroy();
                        }
                        nativeAd_mid = nativeAd;


                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_cust, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);


                    }
                });


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // Failure here hands over to the last step of the chain.
                refreshAd_sdk_low();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Last step of the chain: it loads from the low unit, and if that fails the chain stops and
     * the ad area keeps whatever it showed before.
     */
    private void refreshAd_sdk_low() {
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.admob_native_backup_low));

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        offline_image.setVisibility(View.INVISIBLE);
                        if (isDestroyed() ||
                                isFinishing() || isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }
                        // you must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        if (nativeAd_low != null) {
                            nativeAd_low.destroy();
                        }
                        nativeAd_low = nativeAd;


                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_cust, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);


                    }
                });


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Asks the Play review API for a review flow and, if that request succeeds, launches it over
     * this activity; both steps run asynchronously, so this method returns before either finishes.
     */
    private void startInAppReview() {

        final ReviewManager reviewManager
                = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request
                = reviewManager.requestReviewFlow();

        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> result) {

                // A failed request skips the launch and is only logged; no preference is written
                // on that path.
                if (result.isSuccessful()) {
                    ReviewInfo reviewInfo = result.getResult();

                    Task<Void> flow =
                            reviewManager.launchReviewFlow(OfflineADS_BP_Act.this, reviewInfo);
                    flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            Log.e("InAppReview", "success");
                            // The flag is written only when the launch task succeeds, so a failed
                            // launch leaves "isInappShown" false; commit writes synchronously
                            // before the callback returns.
                            editor = app_Preferences1.edit();
                            editor.putBoolean("isInappShown", true);
                            editor.commit();


                        }

                    });
                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            Log.e("InAppReview", "Failed to launch review flow", exception);

                        }
                    });


                } else {
                    Log.e("InAppReview", "Failed to request review flow", result.getException());
                }
            }
        });
    }

    /**
     * Sends the user to the home screen and then kills this app's process, so the app leaves
     * memory entirely rather than staying in the back stack.
     */
    public void appExit() {

        // NEW_TASK is set because the home screen runs in another task than this activity.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

        //Remove all process of application so that app will completely exit
        try {
            // The exception is swallowed, so finish still runs on the following line.
            android.os.Process.killProcess(android.os.Process.myPid());

        } catch (Exception e) {
        }
        finish();
    }

    /**
     * Plain system exit dialog: Yes does the same as appExit, and No goes back to FirstPage and
     * closes this screen.
     */
    public void exitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(OfflineADS_BP_Act.this);
        dialog.setTitle("Exit");
        dialog.setMessage("Do you want to exit?");
        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);

                //Remove all process of application so that app will completely exit
                try {
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch (Exception e) {
                }
                finish();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Starting FirstPage and then finishing removes this exit screen from the back
                // stack, so Back from FirstPage does not return here.
                Intent p = new Intent(OfflineADS_BP_Act.this, FirstPage.class);
                startActivity(p);
                finish();
            }
        });
        AlertDialog d = dialog.create();
        d.show();
    }


    @Override
    public void onBackPressed() {
        // Both values are read fresh on every back press, so a rating given earlier in the same
        // session takes effect at once.
        rateCount = app_Preferences1.getInt("posi", 0);
        isAppReviewShown = app_Preferences1.getBoolean("isInappShown", false);
        // Skip the rate prompt once a review was requested (50) or after three ratings (3).
        if (rateCount == 50) {
            appExit();
        } else if (rateCount == 3) {
            appExit();
        } else {
            rateDialogue();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offlineads_bp_act);
        yesExit = (Button) findViewById(R.id.button1);
        noExit = (Button) findViewById(R.id.button2);
        ad1 = (ImageView) findViewById(R.id.ad1);
        ad2 = (ImageView) findViewById(R.id.ad2);
        ad3 = (ImageView) findViewById(R.id.ad3);
        ad4 = (ImageView) findViewById(R.id.ad4);
        ad5 = (ImageView) findViewById(R.id.ad5);
        ad6 = (ImageView) findViewById(R.id.ad6);
        ad7 = (ImageView) findViewById(R.id.ad7);
        ad8 = (ImageView) findViewById(R.id.ad8);
        ad9 = (ImageView) findViewById(R.id.ad9);
        ad10 = (ImageView) findViewById(R.id.ad10);
        ad11 = (ImageView) findViewById(R.id.ad11);
        ad12 = (ImageView) findViewById(R.id.ad12);
        ad13 = (ImageView) findViewById(R.id.ad13);
        ad14 = (ImageView) findViewById(R.id.ad14);
        ad15 = (ImageView) findViewById(R.id.ad15);
        offline_image = (ImageView) findViewById(R.id.offline_image);

        // Built once and reused by rateDialogue, so the rating UI is a single dialog instance per
        // activity.
        dialog = new Dialog(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The completion callback is empty; nothing here waits for initialization before other
        // work continues.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        refreshAd_sdk();
        loadAdaptiveBanner();
        System.gc();

        // The preference file must be open before the Yes button or Back can be used, since both
        // read "posi" from it.
        app_Preferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Every tile follows one pattern: clear the shared flag on Application, log a named
        // analytics event, open the store page over https, and on ActivityNotFoundException retry
        // with the market scheme.
        ad1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is cleared before leaving for the store, so it is already false by the
                // time control returns to the app.
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD4_GPS", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gps.route.finder.location.directions.tracker.maps.navigation"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    // Only the https attempt is guarded; if no app handles the market intent
                    // either, this second startActivity throws out of onClick.
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.gps.route.finder.location.directions.tracker.maps.navigation"));
                    startActivity(rateIntent1);
                }
            }
        });
        // Here the analytics event is logged before the try, so it is recorded even if both store
        // intents fail, unlike tile one, where it is inside the try.
        ad2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;

                Bundle bundle = new Bundle();
                bundle.putString("OfflineAds", "OfflineAds");
                firebaseAnalytics.logEvent("AD2_MNR", bundle);
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.phone.caller.ringtone.my.name.ringtone.maker"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.phone.caller.ringtone.my.name.ringtone.maker"));
                    startActivity(rateIntent1);
                }

            }
        });
        // Unlike the other tiles, this event uses its own bundle key and event name instead of the
        // shared "OfflineAds" key.
        ad3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Application.appOpenAdhanle = false;
                Bundle bundle = new Bundle();
                bundle.putString("suiteditor", "suiteditor");
                firebaseAnalytics.logEvent("suiteditor", bundle);
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Men.Women.Photo.Suite.Editor.App"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Men.Women.Photo.Suite.Editor.App"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD4_FR", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Free.Music.Ringtones.Download"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Free.Music.Ringtones.Download"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD5_Smarty", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Man.Photo.Editor.Men.HairStyle.Suits.Mustache"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Man.Photo.Editor.Men.HairStyle.Suits.Mustache"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD6_Call_SPK", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Incoming.Caller.Name.Announcer.Speaker"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Incoming.Caller.Name.Announcer.Speaker"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD7_Piano", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Play.Piano.Keyboard"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Play.Piano.Keyboard"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD8_WPF", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Happy.New.Year.Photo_Frames_2020.Greeting.Wishes"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Happy.New.Year.Photo_Frames_2020.Greeting.Wishes"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD9_TLW", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Transparent.Screen.Live.Wallpaper"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Transparent.Screen.Live.Wallpaper"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD10_WallP", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.HD.Wallpapers.Best.Wall.Backgrounds"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.HD.Wallpapers.Best.Wall.Backgrounds"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD11_CSPF", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Couple.Suits.Traditional.Photo.Dresses.Maker"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Couple.Suits.Traditional.Photo.Dresses.Maker"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD12_SR", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Screen.Recorder.Audio.Video.Recorder"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Screen.Recorder.Audio.Video.Recorder"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD13_BLW", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.BorderLight.LED.Color.Live.Wallpaper"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.BorderLight.LED.Color.Live.Wallpaper"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD14_FOC", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Flashlightonclap"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Flashlightonclap"));
                    startActivity(rateIntent1);
                }

            }
        });
        ad15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("OfflineAds", "OfflineAds");
                    firebaseAnalytics.logEvent("AD15_CCS", bundle);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Color.Call.Flash.Call_Screen.Color.Phone_Flash"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.Color.Call.Flash.Call_Screen.Color.Phone_Flash"));
                    startActivity(rateIntent1);
                }

            }
        });


        // Same decision as onBackPressed: exit at once when "posi" is 3 or 50, otherwise show the
        // rating dialog.
        yesExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                rateCount = app_Preferences1.getInt("posi", 0);
                isAppReviewShown = app_Preferences1.getBoolean("isInappShown", false);
                // Only the exact values 3 and 50 skip the dialog; for example a counter that
                // reached 51 through the five-star store branch shows the dialog again.
                if (rateCount == 50) {
                    appExit();
                } else if (rateCount == 3) {
                    appExit();
                } else {
                    rateDialogue();
                }

            }
        });
        // Declining to exit returns to FirstPage and finishes this activity, so Back does not come
        // back to the exit screen.
        noExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent p = new Intent(OfflineADS_BP_Act.this, FirstPage.class);
                startActivity(p);
                finish();
            }
        });
    }

    /**
     * Fills the shared dialog with the rating layout, wires its two buttons and shows it; the
     * dialog cannot be cancelled, so only these buttons dismiss it.
     */
    public void rateDialogue() {

        // setContentView replaces the dialog's views on every call, so the rating bar and buttons
        // are looked up again below and the earlier listeners are dropped.
        dialog.setContentView(R.layout.new_rate_e);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        rate_button = (ImageView) dialog.findViewById(R.id.rate_button);
        close_rate = (ImageView) dialog.findViewById(R.id.close_rate);
        rate_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // A full five stars takes the review path; a rating from above 0 through 4.5
                // counts as feedback and exits; 0 means nothing was chosen.
                if (ratingBar.getRating() >= 5.0) {
                    try {

                        Application.appOpenAdhanle = false;
                        rateCount = app_Preferences1.getInt("posi", 0);
                        isAppReviewShown = app_Preferences1.getBoolean("isInappShown", false);
                        // While "isInappShown" is false the in-app review is attempted; once a
                        // launch has succeeded, later five-star ratings open the store page
                        // instead.
                        if (!isAppReviewShown) {
                            startInAppReview();
                            editor = app_Preferences1.edit();
                            // 50 is written right after the async review request starts, without
                            // waiting for its result, so the next exit skips the dialog whether or
                            // not the flow appeared.
                            editor.putInt("posi", 50);
                            // Commit the edits!
                            editor.commit();
                            dialog.dismiss();
                        } else {
                            // Review already shown: the counter is raised by one, for example 0
                            // becomes 1, and the user is sent to this app's own store listing.
                            rateCount = app_Preferences1.getInt("posi", 0);
                            editor = app_Preferences1.edit();
                            editor.putInt("posi", ++rateCount);
                            editor.commit();
                            dialog.dismiss();
                            final String appPackageName = getPackageName();
                            // The listing is built from getPackageName, so it always points to the
                            // running app and not to a fixed id.
                            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1$s", appPackageName)));
                            startActivity(rateIntent);
                            Toast.makeText(OfflineADS_BP_Act.this, "Please give rating on PlayStore", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(OfflineADS_BP_Act.this, "Exception occured", Toast.LENGTH_SHORT).show();
                    }

                } else if (ratingBar.getRating() > 0.0 && ratingBar.getRating() <= 4.5) {
                    rateCount = app_Preferences1.getInt("posi", 0);
                    editor = app_Preferences1.edit();
                    editor.putInt("posi", ++rateCount);
                    editor.commit();
                    // The counter is committed before appExit, so it is saved even though the
                    // process is killed.
                    Toast.makeText(OfflineADS_BP_Act.this, "Thanks for the feedback.We will look into this", Toast.LENGTH_SHORT).show();
                    appExit();

                } else {
                    // With no stars selected the dialog stays open and nothing is written.
                    Toast.makeText(OfflineADS_BP_Act.this, "Please select the rating", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // it is use to close the dialog after click on icon
        close_rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // Because setCancelable(false) was set above, Back and outside touches do not close this
        // dialog.
        dialog.show();
    }

}
