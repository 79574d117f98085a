/*
 * Tests the exit screen reached by pressing back on FirstPage: it shows a banner ad, "no" returns
 * to FirstPage, and "yes" asks for a star rating. The rating decides what is stored in
 * "ExitMyPrefs" and whether the app goes to the home screen.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Each test starts from FirstPage's back press, so the exit screen receives the intent it is
     * started with there.
     */
    private OfflineADS_BP_Act exitScreen() {
        FirstPage first = Robolectric.setupActivity(FirstPage.class);
        first.onBackPressed();
        Intent exit = next();
        assertEquals(OfflineADS_BP_Act.class.getName(), exit.getComponent().getClassName());
        return Robolectric.buildActivity(OfflineADS_BP_Act.class, exit).setup().get();
    }

    /**
     * Opens the rating dialog with the first button, sets the stars and taps rate; the idle lets
     * work posted by the tap run.
     */
    private void rate(OfflineADS_BP_Act exit, float stars) {
        exit.findViewById(R.id.button1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.rate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithBannerRequested() {
        ViewGroup banner = exitScreen().findViewById(R.id.ad_view_container);
        // The ad container's first child is an AdView added during setup.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void noReturnsToFirstPage() {
        OfflineADS_BP_Act exit = exitScreen();
        exit.findViewById(R.id.button2).performClick();
        assertEquals(FirstPage.class.getName(), next().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void yesWithoutStarsAsksForRating() {
        OfflineADS_BP_Act exit = exitScreen();
        rate(exit, 0f);
        // Zero stars is refused with a toast, and the dialog stays open for another try.
        assertEquals("Please select the rating", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fiveStarsTriesReviewThenNextYesExits() {
        OfflineADS_BP_Act exit = exitScreen();
        rate(exit, 5f);
        SharedPreferences prefs = exit.getSharedPreferences("ExitMyPrefs", Context.MODE_PRIVATE);
        // Five stars stores 50 under posi and leaves isInappShown false; the dialog closes without
        // leaving the app, and only the next tap on the first button goes home.
        assertEquals(50, prefs.getInt("posi", 0));
        assertFalse(prefs.getBoolean("isInappShown", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        exit.findViewById(R.id.button1).performClick();
        // Going home shows as a started intent with the HOME category, and the screen finishes.
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void lowerRatingCountsAndExits() {
        OfflineADS_BP_Act exit = exitScreen();
        rate(exit, 3.5f);
        // Below five stars, posi becomes 1 and the screen goes straight home.
        assertEquals(1, exit.getSharedPreferences("ExitMyPrefs", Context.MODE_PRIVATE).getInt("posi", 0));
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void promoTileOpensStorePage() {
        OfflineADS_BP_Act exit = exitScreen();
        exit.findViewById(R.id.ad1).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The promo tile opens a store details page with ACTION_VIEW.
        assertTrue(store.getDataString().contains("details?id="));
    }
}
