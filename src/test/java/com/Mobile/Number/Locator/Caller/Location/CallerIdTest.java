/*
 * Exercises the caller-ID receivers: the incoming-call toast, the outgoing-call overlay, the
 * call-details overlay listener, and the manifest registration of each of them. setUp seeds a
 * number-series row for prefix 9810 and installs the contacts fake. settings() writes the shared
 * preferences the receivers read for toast position and for the incoming and outgoing switches.
 * ring() and dial() send system broadcasts through SystemBroadcast and then drain the main looper.
 * Results are read from ShadowToast, from the window manager's view list, or from the static
 * OutgoingCallReceiver.hiddeninfo, which tearDown clears.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/** The caller-ID jobs: the ringing toast, the outgoing-call overlay, and the receivers' registration. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Any number whose series is 9810 resolves to this row's operator and state, which are the
        // names asserted in the toasts and overlays below.
        new DatabaseHandler(app).addContact(new Contact(9810, "Airtel", "Delhi", 2, "28.6139", "77.2090"));
        ContactsFake.install();
    }

    @After
    public void tearDown() {
        // hiddeninfo is static and would outlive the test. Clearing it keeps the assertNull and
        // contains checks of later tests tied to their own calls.
        OutgoingCallReceiver.hiddeninfo = null;
    }

    private void settings(String pos, boolean in, boolean out) {
        // "pos" selects where the toast sits, and the two booleans switch incoming and outgoing
        // caller ID. commit() writes synchronously, so the receivers read the new values on the
        // very next broadcast.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pos", pos)
                .putBoolean("inChecked", in).putBoolean("outChecked", out).commit();
    }

    private IncomingCallReceiver ring(String number) throws Exception {
        IncomingCallReceiver receiver = null;
        // SystemBroadcast.send returns the receivers that handled the broadcast. The
        // IncomingCallReceiver among them is kept so the test can reach its toast thread.
        for (BroadcastReceiver r : SystemBroadcast.send(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))) {
            if (r instanceof IncomingCallReceiver) receiver = (IncomingCallReceiver) r;
        }
        // Drains main-looper work the receiver posted while handling the broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        return receiver;
    }

    /** The first caller-ID toast that the receiver's repeat thread shows, then stops the thread. */
    private Toast shownToast(IncomingCallReceiver receiver) throws InterruptedException {
        // The toast comes from another thread, so this polls up to 100 times at 20 ms, about two
        // seconds in all, until one has been shown.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) Thread.sleep(20);
        // Interrupting and then joining stops the repeating thread before the test ends, so it
        // cannot show toasts during a later test.
        receiver.toastThread.interrupt();
        receiver.toastThread.join();
        return ShadowToast.getLatestToast();
    }

    private String toastText(Toast toast) {
        // The caller text is read from the second child of the toast's custom view.
        return ((TextView) ((ViewGroup) toast.getView()).getChildAt(1)).getText().toString();
    }

    @Test
    public void ringingKnownSeriesShowsCallerOperatorAndStateWherePosSays() throws Exception {
        settings("2", true, true);
        Toast toast = shownToast(ring("+919810099999"));
        // With no saved contact, the first line is the number itself, followed by operator and
        // state, each line with a leading space.
        assertEquals(" +919810099999\n Airtel\n Delhi", toastText(toast));
        // A "pos" of "2" places the toast at the bottom, filling the width.
        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, toast.getGravity());
    }

    @Test
    public void ringingSavedContactShowsItsName() throws Exception {
        // No preferences are written here, and the toast then appears at the top.
        Toast toast = shownToast(ring(ContactsFake.NUMBER));
        // A saved contact's name replaces the number on the first line.
        assertEquals(" " + ContactsFake.NAME + "\n Airtel\n Delhi", toastText(toast));
        assertEquals(Gravity.TOP | Gravity.FILL_HORIZONTAL, toast.getGravity());
    }

    @Test
    public void ringingUnknownSeriesSaysNotFound() throws Exception {
        ring("+919999912345");
        // This number's series has no row, so a plain "Number not found" toast is shown instead of
        // the caller view.
        assertEquals("Number not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localNumbersStartingWith91Or92AreLookedUpByTheirSeries() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app);
        // These ten-digit local numbers are looked up by their first four digits: 9212345678 uses
        // 9212 and 9150012345 uses 9150, rather than reading 91 or 92 as a country prefix.
        db.addContact(new Contact(9212, "Vodafone", "Delhi", 22, "28.6139", "77.2090"));
        db.addContact(new Contact(9150, "Airtel", "Tamil Nadu", 2, "13.0827", "80.2707"));
        assertEquals(" 9212345678\n Vodafone\n Delhi", toastText(shownToast(ring("9212345678"))));
        // Without a reset, shownToast would find the first toast still counted and return it at
        // once.
        ShadowToast.reset();
        assertEquals(" 9150012345\n Airtel\n Tamil Nadu", toastText(shownToast(ring("9150012345"))));
        // The outgoing overlay applies the same series rule.
        dial("9212345678");
        assertEquals("Delhi", text(OutgoingCallReceiver.hiddeninfo, R.id.state));
        // The overlay's button dismisses it before the next dial.
        OutgoingCallReceiver.hiddeninfo.findViewById(R.id.button).performClick();
        dial("9150012345");
        assertEquals("Tamil Nadu", text(OutgoingCallReceiver.hiddeninfo, R.id.state));
    }

    /**
     * The call-details overlay's listener, registered by the first broadcast of the process (here
     * an outgoing call) and then driven by the phone's call states. On this SDK the overlay is
     * built and filled but not attached, so ending the call cannot remove it.
     */
    @Test
    public void incomingOverlayFollowsEachRingingCall() throws Exception {
        // Runs AsyncTasks inline, so the overlay's lookups finish within the call-state change
        // that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new DatabaseHandler(app).addContact(new Contact(9150, "Airtel", "Tamil Nadu", 2, "13.0827", "80.2707"));
        // Registers a call-log provider and adds one earlier call from the number, which the
        // overlay reports as its "Last Call" line.
        Robolectric.setupContentProvider(ContactsCallLogsTest.PhoneProvider.class, CallLog.AUTHORITY);
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, "9150012345");
        call.put(CallLog.Calls.DATE, 1000);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
        // Cleared so that the next onReceive registers a listener for this test.
        IncomingCallContactsDetails.phoneStateLister = null;
        IncomingCallContactsDetails first = new IncomingCallContactsDetails();
        // This instance's hiddeninfo is the overlay checked below.
        first.onReceive(app, new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
        // A second instance handles a phone-state broadcast, while the assertions keep reading the
        // first instance's overlay.
        new IncomingCallContactsDetails().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // ShadowTelephonyManager passes the new state and number to registered listeners, which
        // drives the overlay.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "9150012345");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tamil Nadu", text(first.hiddeninfo, R.id.state));
        assertTrue(text(first.hiddeninfo, R.id.timestamp).startsWith("Last Call "));
        // After going idle, a ring from a number with no series refills the same overlay, with
        // "Unknown" as its network.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "121");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("121", text(first.hiddeninfo, R.id.number));
        assertEquals("Unknown", text(first.hiddeninfo, R.id.network));
    }

    @Test
    public void incomingSwitchedOffShowsNothing() throws Exception {
        settings("0", false, true);
        // With incoming caller ID off, the receiver never starts its toast thread and no toast
        // appears.
        assertNull(ring("+919810099999").toastThread);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private List<View> overlays() {
        // Lists the views added to the window manager, that is, overlays that were actually
        // attached.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * The receiver registers its call-state listener once per process, and the phone hands a new
     * listener the current state at once: the dialled call is taken as off-hook by then, since an
     * idle state removes the overlay (see the report on the first call of a process).
     */
    private void dial(String number) throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // Sets the phone state that a newly registered listener is handed.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        SystemBroadcast.send(app, new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(View overlay, int id) {
        return ((TextView) overlay.findViewById(id)).getText().toString();
    }

    @Test
    public void outgoingCallShowsOverlayUntilItsButton() throws Exception {
        // A leading 0 still resolves the 9810 series.
        dial("09810012345");
        View overlay = OutgoingCallReceiver.hiddeninfo;
        assertTrue(overlays().contains(overlay));
        assertEquals("09810012345", text(overlay, R.id.number));
        // A number that is not in the contacts shows "Unknown Number" as its name.
        assertEquals("Unknown Number", text(overlay, R.id.username));
        assertEquals("Airtel", text(overlay, R.id.network));
        assertEquals("Delhi", text(overlay, R.id.state));
        // The button clears the static reference and removes the view from the window manager.
        overlay.findViewById(R.id.button).performClick();
        assertNull(OutgoingCallReceiver.hiddeninfo);
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void outgoingCallToSavedContactShowsItsName() throws Exception {
        dial(ContactsFake.NUMBER);
        assertEquals(ContactsFake.NAME, text(OutgoingCallReceiver.hiddeninfo, R.id.username));
    }

    @Test
    public void serviceCodesAndSwitchedOffOutgoingShowNothing() throws Exception {
        // Neither a service code nor a number containing a space produces an overlay.
        dial("*123#");
        dial("98100 12345");
        assertTrue(overlays().isEmpty());
        // With outgoing caller ID switched off, a valid number shows nothing. Switching it back on
        // restores the overlay.
        settings("0", true, false);
        dial("09810012345");
        assertTrue(overlays().isEmpty());
        settings("0", true, true);
        dial("09810012345");
        assertTrue(overlays().contains(OutgoingCallReceiver.hiddeninfo));
    }

    @Test
    public void callReceiversAreRegisteredForTheirBroadcasts() {
        List<String> phoneState = new ArrayList<>();
        // Queries the receivers declared in the manifest for phone-state broadcasts.
        for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED), 0)) {
            phoneState.add(r.activityInfo.name);
        }
        assertTrue(phoneState.contains(BlockCall.class.getName()));
        assertTrue(phoneState.contains(CallStateReceiver.class.getName()));
        assertTrue(phoneState.contains(IncomingCallContactsDetails.class.getName()));
        assertTrue(phoneState.contains(IncomingCallReceiver.class.getName()));
        List<String> outgoing = new ArrayList<>();
        // IncomingCallContactsDetails is declared for outgoing calls too, and the overlay test
        // above relies on this by starting it with an outgoing broadcast.
        for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_NEW_OUTGOING_CALL), 0)) {
            outgoing.add(r.activityInfo.name);
        }
        assertTrue(outgoing.contains(OutgoingCallReceiver.class.getName()));
        assertTrue(outgoing.contains(IncomingCallContactsDetails.class.getName()));
    }
}
