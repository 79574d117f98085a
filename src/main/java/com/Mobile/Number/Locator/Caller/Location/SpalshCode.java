/*
 * Shows a splash screen, fetches Firebase Remote Config and copies four config strings into public
 * static fields. When "isSplashAdRequire" equals "yes" (ignoring case), it loads an AdMob
 * interstitial while a progress dialog runs with a 14800 ms fallback timer; otherwise, or when the
 * fetch fails, it starts FirstPage and finishes. The static flag isfirstadshown ties the ad
 * callback, the timer and the lifecycle together: once it is true, a late-loading ad is not shown
 * and the timer does not navigate. Returning to this activity after it has stopped also sends the
 * user to FirstPage.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.Mobile.Number.Locator.Caller.Location.json.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SpalshCode extends Hilt_SpalshCode {
    private ProgressDialog dialog;
    private ProgressDialog dialog_ad;
    Application app;
    public static InterstitialAd mInterstitialAd;
    public static InterstitialAd interstitial_splash;
    public static InterstitialAd interstitial_splash_low;
    /**
     * Reset to false in onCreate and set to true by callFirstPage and onPause; while it is true,
     * onAdLoaded skips show() and the fallback timer skips callFirstPage.
     */
    public static boolean isfirstadshown=false;
    FirebaseRemoteConfigSettings configSettings;
    public static FirebaseRemoteConfig firebaseRemoteConfig;


    Handler handler;
    Handler test;
    CustomProgressDialog progressDialog;

    /**
     * Navigates only when Utils.isConnectingToInternet returns false; otherwise it does nothing.
     */
    public void callAdNew() {
        if (!Utils.isConnectingToInternet(getApplicationContext())) {
            callFirstPage();
        }

    }
    /**
     * Several paths can reach this: ad dismissed, ad failed, timer fired, or restart. Clearing the
     * handler's callbacks stops the pending 14800 ms runnable from firing a second navigation
     * after this one.
     */
    public void callFirstPage() {
        Intent i = new Intent(SpalshCode.this, FirstPage.class);
        startActivity(i);
        isfirstadshown=true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        SpalshCode.this.finish();
    }
    /**
     * These four defaults stay in effect unless the Remote Config fetch succeeds, which overwrites
     * them. Because they are static, they persist for the whole process.
     */
    public  static String show_fullscreen="no";


    public  static String native_ad_size="reverse";
    public  static String tut_lang_lay_align="top";
    public  static String isHomeSearchFullLess="yes";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashcodelay);


        handler = new Handler();
        progressDialog = new CustomProgressDialog(SpalshCode.this);
        Window window = progressDialog.getWindow();
        LottieAnimationView animationView=(LottieAnimationView)findViewById(R.id.animationView);

        // Keeps the progress dialog from darkening the splash layout behind it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        app = (Application) this.getApplication();
        // The flag is static and can still be true from an earlier instance, so it is cleared for
        // this launch.
        isfirstadshown=false;

        newFireFetch();

    }
    void startAnim(){
        // Skips showing the dialog once the activity is finishing, because a dialog cannot be
        // attached to a window that is going away.
        if(!isFinishing()) {
            progressDialog.show();
        }
    }

    void stopAnim() {
        // Ad callbacks and the delayed runnable can arrive after destruction, so this returns
        // before touching the dialog.
        if(isDestroyed()){
            return;
        }
        if(progressDialog!=null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }



    /**
     * Left empty, so the back key cannot leave the splash while the config or ad is pending.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if(mInterstitialAd!=null){
            mInterstitialAd=null;

        }else if(interstitial_splash!=null){
            interstitial_splash=null;
        }
        else if(interstitial_splash_low!=null){
            interstitial_splash_low=null;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Showing the interstitial opens a full-screen ad activity, which pauses this one. Setting
        // the flag here stops the fallback timer from navigating while the ad is on screen.
        app.appOpenAdhanle=false;
        isfirstadshown=true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back after being stopped, for example after leaving the app mid-splash, goes
        // straight to FirstPage.
        callFirstPage();
    }

    public void createWallAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        InterstitialAd.load(this, getResources().getString(R.string.admob_application_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                stopAnim();
                // The ad is shown only if nothing has already navigated or paused this activity.
                // Otherwise the loaded ad is stored and never displayed.
                if (!isfirstadshown) {
                    mInterstitialAd.show(SpalshCode.this);
                }
                // The callback is attached right after show(). It only handles later dismissal or
                // show failure, and both end in callFirstPage.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        super.onAdDismissedFullScreenContent();
                        callFirstPage();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                       callFirstPage();
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
                stopAnim();
                callFirstPage();
            }
        });
    }



    public void proganim() {
        startAnim();
        // This is the fallback if the ad neither loads nor fails in time. Example: if no load
        // callback arrives within 14.8 s, this dismisses the dialog and, while the flag is false,
        // navigates.
        handler.postDelayed(new Runnable() {
            public void run() {
                stopAnim();
                if(!isfirstadshown){
                    callFirstPage();
                }

            }
        }, 14800);
    }


    public void newFireFetch() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        // The defaults from the XML resource supply values for any key missing on the server, so
        // getString returns those instead.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            native_ad_size = firebaseRemoteConfig.getString("Native_Ad_Size_tut");
                            tut_lang_lay_align = firebaseRemoteConfig.getString("tut_lang_lay_align");
                            show_fullscreen = firebaseRemoteConfig.getString("Tut_Full_Ad");
                            isHomeSearchFullLess = firebaseRemoteConfig.getString("isHomeSearchFullLess");
                            // For example, "YES" or "Yes" both start the ad path; any other value,
                            // including an empty default, takes the else branch.
                            if(firebaseRemoteConfig.getString("isSplashAdRequire").equalsIgnoreCase("yes")){
                                createWallAd();
                                // Ad loading and the timer run in parallel, and whichever reaches
                                // callFirstPage first wins. Example: the ad loads at 3 s and is
                                // shown, then dismissal navigates and clears the timer.
                                proganim();
                            }else{
                                // On this path and on fetch failure FirstPage starts and this
                                // activity finishes.
                                Intent intent = new Intent(SpalshCode.this, FirstPage.class);
                                startActivity(intent);
                                finish();
                            }
                        }else{
                            Intent intent = new Intent(SpalshCode.this, FirstPage.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
        // Real-time updates are activated here, but the static strings above are not re-read, so
        // new values only reach later getString calls.
        firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                firebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                    }
                });
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {

            }
        });


    }
}
