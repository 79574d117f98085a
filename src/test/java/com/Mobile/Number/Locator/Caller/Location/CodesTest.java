/*
 * Walks the area-code and USSD-code screens, from the tile that opens each one to the rows it
 * shows or dials. tapInto clicks a view, advances simulated time by six seconds so that delayed
 * starts fire, checks the started intent's class, and builds that activity from the intent.
 * areaCodes reaches StdIsdActivity through AdUntil.callActivity, using the activity number each
 * test passes. Results are read from list adapters, spinner selection, and ACTION_DIAL intents.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Mobile.Number.Locator.Caller.Location.area_codes.ISD_CODE;
import com.Mobile.Number.Locator.Caller.Location.ussd_codes.Ussd_Airtel;
import com.Mobile.Number.Locator.Caller.Location.ussd_codes.Ussd_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    private static <T extends Activity> T tapInto(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        // Six seconds of simulated time lets navigation that waits on a delay take place before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Drains work posted during setup so that lists and spinner state are ready.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static StdIsdActivity areaCodes(int activityNum) {
        // Both numbers used below, 8 and 13, start StdIsdActivity.
        new AdUntil(RuntimeEnvironment.getApplication()).callActivity(activityNum);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StdIsdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StdIsdActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stdTileListsCitiesWithTheirCodes() {
        STDcodes std = tapInto(areaCodes(8), R.id.std_easy, STDcodes.class);
        ListView list = std.findViewById(R.id.listView);
        assertEquals(40, list.getAdapter().getCount());
        // Row 1's code cell shows "022".
        TextView row = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.type);
        assertEquals("022", row.getText().toString());
    }

    @Test
    public void isdTileShowsTheChosenCountrysCallingCode() {
        ISD_CODE isd = tapInto(areaCodes(13), R.id.isd_easy, ISD_CODE.class);
        Spinner spinner = isd.findViewById(R.id.spinner);
        // Each pair holds a spinner item and the calling code it should show, and the item is
        // found by comparing its value with that string.
        for (String[] country : new String[][]{{"IN", "+91"}, {"GB", "+44"}, {"AE", "+971"}}) {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner.getItemAtPosition(i).equals(country[0])) {
                    spinner.setSelection(i);
                }
            }
            // Drains the looper so the selection listener has updated both text views before they
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(country[0], text(isd, R.id.textCountry));
            assertEquals(country[1], text(isd, R.id.textIsd));
        }
    }

    private static void assertDials(Ussd_Airtel codes, String title, int row, String code) {
        assertEquals(title, text(codes, R.id.title));
        ListView list = codes.findViewById(R.id.listView);
        // Tapping a row starts ACTION_DIAL. The code is read decoded from the scheme-specific
        // part, with "*" and "#" intact.
        list.performItemClick(null, row, row);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(code, dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void eachOperatorTileListsItsCodesAndATapDialsOne() {
        // The USSD screens are reached from FirstPage's USSD tile.
        FirstPage first = Robolectric.setupActivity(FirstPage.class);
        Ussd_activity operators = tapInto(first, R.id.ussd_act, Ussd_activity.class);
        // Airtel and Jio wait for an interstitial first; none loads, so their list opens after it.
        assertDials(tapInto(operators, R.id.airtel, Ussd_Airtel.class), "Airtel", 2, "*282#");
        assertDials(tapInto(operators, R.id.jio, Ussd_Airtel.class), "Jio", 0, "*333#");
        // The last two tiles open the same Ussd_Airtel screen, each with its own title and codes.
        assertDials(tapInto(operators, R.id.videa, Ussd_Airtel.class), "Vi", 0, "*199#");
        assertDials(tapInto(operators, R.id.bsnl, Ussd_Airtel.class), "BSNL", 1, "*888#");
    }
}
