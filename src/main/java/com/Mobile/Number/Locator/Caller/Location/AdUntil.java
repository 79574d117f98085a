/*
 * Loads up to three interstitial ads into static slots and, when a shown ad is dismissed or fails
 * to show, opens the screen that callActivity maps to activity_num. The slots and activity_num are
 * static, so every AdUntil shares them. Each loaded ad's callback uses the context of the AdUntil
 * that loaded it. activity_num is read when the ad closes, not when it loads.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shared interstitial slots and the screen each activity number opens once an ad is done, or at
 * once when none is ready.
 */
public class AdUntil {
    public static InterstitialAd interstitial, interstitial_mid, interstitial_low;
    /**
     * Read inside the full-screen callbacks at the moment the ad closes. For example, if it is set
     * to 9 before the ad shows, Setting opens.
     */
    public static int activity_num;
    Context context;

    public AdUntil(Context context) {
        this.context = context;
    }

    /**
     * Loads the three interstitial slots; a slot stays null when its load fails.
     */
    public void loadAd_newAd() {
        // Cleared first so that an ad from an earlier round does not survive when this round's
        // load for that slot fails.
        interstitial = null;
        interstitial_mid = null;
        interstitial_low = null;
        load(R.string.admob_full_id, 0);
        load(R.string.admob_full_id_mid, 1);
        load(R.string.admob_full_id_low, 2);
    }

    private void load(int unitId, final int slot) {
        // The load is asynchronous and the three callbacks may finish in any order, so only the
        // slot argument decides which field each one fills.
        InterstitialAd.load(context, context.getString(unitId), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal and failure to show lead to the same screen, so the user moves
                        // on either way.
                        callActivity(activity_num);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        callActivity(activity_num);
                    }
                });
                if (slot == 0) {
                    interstitial = interstitialAd;
                } else if (slot == 1) {
                    interstitial_mid = interstitialAd;
                } else {
                    interstitial_low = interstitialAd;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });
    }

    /**
     * Maps an activity number to a screen. For example, 2 and 14 open Search, and 8 and 13 open
     * StdIsdActivity. A number not listed, such as 3, leaves screen null and nothing starts.
     */
    public void callActivity(int n) {
        Class<?> screen = null;
        switch (n) {
            case 2:
            case 14:
                screen = Search.class;
                break;
            case 8:
            case 13:
                screen = StdIsdActivity.class;
                break;
            case 9:
                screen = Setting.class;
                break;
            case 10:
                screen = ContactsCallActivity.class;
                break;
            case 11:
                // Number 11 opens no screen. It hands control back to Contact_test with its stored
                // click position, and only when this context is that activity.
                if (context instanceof Contact_test) {
                    ((Contact_test) context).Intent_ad_callback(Contact_test.item_clickpostion);
                }
                break;
        }
        if (screen != null) {
            context.startActivity(new Intent(context, screen));
        }
    }
}
