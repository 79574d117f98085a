/*
 * Checks RateActivityEXIT's rate and close buttons. rate() opens the screen, sets the stars and
 * presses rate; lowRatings reads the "posi" count the screen keeps in its private preferences
 * file.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateExitTest {

    /**
     * Drains the looper first so starts posted by a click are recorded; returns null when nothing
     * was started.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RateActivityEXIT rate(float stars) {
        RateActivityEXIT rate = Robolectric.setupActivity(RateActivityEXIT.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(stars);
        rate.findViewById(R.id.rate_button).performClick();
        return rate;
    }

    private static int lowRatings(Context context) {
        // Reads 0 until the screen has stored a count.
        return context.getSharedPreferences(RateActivityEXIT.MyPREFERENCES, Context.MODE_PRIVATE).getInt("posi", 0);
    }

    @Test
    public void noStarsAsksForARating() {
        RateActivityEXIT rate = rate(0f);
        assertEquals("Please select the rating", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
    }

    @Test
    public void fiveStarsAsksTheStoreAndStays() {
        // The flag is set first so the test can see the five-star path clear it.
        Application.appOpenAdhanle = true;
        RateActivityEXIT rate = rate(5f);
        // Five stars starts no activity, stays open and leaves the low-rating count at 0.
        assertNull(next());
        assertFalse(Application.appOpenAdhanle);
        assertFalse(rate.isFinishing());
        assertEquals(0, lowRatings(rate));
    }

    @Test
    public void lowerRatingCountsAndExits() {
        // 4.5 stars already counts as low: the count becomes 1, the home screen is started and the
        // screen finishes.
        RateActivityEXIT rate = rate(4.5f);
        assertEquals(1, lowRatings(rate));
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(rate.isFinishing());
        // A second low rating on a new instance makes the count 2, so it carries over through
        // preferences.
        assertEquals(2, lowRatings(rate(1f)));
    }

    @Test
    public void closeFinishesUnlessOpenedWithKey() {
        RateActivityEXIT plain = Robolectric.setupActivity(RateActivityEXIT.class);
        plain.findViewById(R.id.close_rate).performClick();
        assertTrue(plain.isFinishing());
        // With "key" set to true, close starts RateActivityEXIT again instead of finishing.
        Intent keyed = new Intent(RuntimeEnvironment.getApplication(), RateActivityEXIT.class).putExtra("key", true);
        RateActivityEXIT again = Robolectric.buildActivity(RateActivityEXIT.class, keyed).setup().get();
        again.findViewById(R.id.close_rate).performClick();
        assertEquals(RateActivityEXIT.class.getName(), next().getComponent().getClassName());
        assertFalse(again.isFinishing());
    }
}
