/*
 * Drives PopupAct under Robolectric against one seeded series row and a faked contacts source,
 * checking what the popup shows and which intents its buttons start. Each test opens a popup
 * through popup(), which sets CallStateReceiver's static number and passes the same number as the
 * "Phoneno" extra, then idles the main looper so queued work has finished. Started intents are
 * read one at a time through next(). AsyncTasks run inline because setUp replaces their executor.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The after-call popup: who called, on which operator and state, and its six buttons. */
@RunWith(RobolectricTestRunner.class)
public class PopupActTest {
    /**
     * A number with no saved contact; showsCallerOperatorAndState expects the popup to show this
     * number itself as the caller name.
     */
    private static final String UNSAVED = "+919810099999";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Seeds series 9810 with an operator and state, so a number beginning with those digits
        // resolves to them in every test.
        new DatabaseHandler(app).addContact(new Contact(9810, "Airtel", "Delhi", 2, "28.6139", "77.2090"));
        // Installed before any popup is built, so the name lookup matches ContactsFake.NUMBER to
        // ContactsFake.NAME, as the first test asserts.
        ContactsFake.install();
        // AsyncTask bodies now run on the calling thread, so their results are on screen once the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The number as CallStateReceiver keeps it for the popup it opens when the call ends. */
    private PopupAct popup(String number) {
        // The static field and the extra carry the same value, so the popup finds the same number
        // whichever source it reads.
        CallStateReceiver.phNumber = number;
        PopupAct popup = Robolectric.buildActivity(PopupAct.class, new Intent().putExtra("Phoneno", number)).setup().get();
        // Runs work posted during creation before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    private String text(PopupAct popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes one intent per call and returns null once none is left;
     * oneCallOpensOnePopup relies on that null.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsCallerOperatorAndState() {
        PopupAct popup = popup(ContactsFake.NUMBER);
        assertEquals(ContactsFake.NAME, text(popup, R.id.Callername));
        assertEquals("Airtel", text(popup, R.id.Networkid));
        assertEquals("Delhi", text(popup, R.id.Stateid));
        assertEquals(UNSAVED, text(popup(UNSAVED), R.id.Callername));
        // A second series added mid-test resolves for a popup opened afterwards: 9150012345 shows
        // the state stored under 9150.
        new DatabaseHandler(app).addContact(new Contact(9150, "Airtel", "Tamil Nadu", 2, "13.0827", "80.2707"));
        assertEquals("Tamil Nadu", text(popup("9150012345"), R.id.Stateid));
    }

    /** Up to API 27 (set for the call) CallStateReceiver follows a call and opens the popup as it ends. */
    @Test
    public void oneCallOpensOnePopup() throws Exception {
        // The static listener is cleared so this test starts as on a first broadcast.
        CallStateReceiver.customPhoneListener = null;
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // SDK_INT is forced to 27 for the receiver calls only, and the finally block resets it
        // even if a call throws, so later tests do not run at the altered level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            // One call runs through ringing, off-hook and idle; the shadow's call state is set
            // before each broadcast so the receiver reads the state that matches it.
            for (int state : new int[]{TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
                phone.setCallState(state, UNSAVED);
                new CallStateReceiver().onReceive(app, new Intent().putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, UNSAVED));
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // Exactly one start for the whole call: the popup first, then nothing.
        assertEquals(PopupAct.class.getName(), next().getComponent().getClassName());
        assertNull(next());
    }

    @Test
    public void callNeedsThePermissionAndSmsOpensMessages() {
        PopupAct popup = popup(UNSAVED);
        // Without CALL_PHONE granted, the first tap starts the system permission request instead
        // of a call.
        popup.findViewById(R.id.popimg1).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        popup.findViewById(R.id.popimg1).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + UNSAVED, call.getDataString());
        popup.findViewById(R.id.popimg2).performClick();
        Intent sms = next();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms", sms.getData().getScheme());
        // The SMS button opens a view intent on an sms: URI whose scheme-specific part is the bare
        // number.
        assertEquals(UNSAVED, sms.getData().getSchemeSpecificPart());
    }

    @Test
    public void blockAfterConfirmPutsTheNumberOnTheBlockList() {
        PopupAct popup = popup(UNSAVED);
        popup.findViewById(R.id.popimg3).performClick();
        // Blocking asks first; only the dialog's positive button stores the number.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first block-list row has an empty column 1 and the number in column 2 for this
        // unsaved caller.
        Cursor blocked = new DBclass(app).openDatabase().getAllValues();
        assertTrue(blocked.moveToFirst());
        assertEquals("", blocked.getString(1));
        assertEquals(UNSAVED, blocked.getString(2));
        // Blocking leaves the popup open.
        assertFalse(popup.isFinishing());
    }

    @Test
    public void trackSearchAndClose() {
        PopupAct popup = popup(UNSAVED);
        popup.findViewById(R.id.popimg4).performClick();
        assertEquals(SearchEasy.class.getName(), next().getComponent().getClassName());
        popup.findViewById(R.id.popimg5).performClick();
        // The search button records 2 in AdUntil.activity_num and shows a dialog.
        assertEquals(2, AdUntil.activity_num);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Moving the paused clock 5800 ms ahead runs the delayed steps: the dialog is gone and
        // Search has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5800));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Search.class.getName(), next().getComponent().getClassName());
        popup.findViewById(R.id.button).performClick();
        // The close button finishes the popup.
        assertTrue(popup.isFinishing());
    }
}
