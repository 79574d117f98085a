/*
 * Drives the call-blocking activity through Robolectric by clicking its real views and reading
 * back list rows and dialog errors. open() builds a fresh activity and drains the main looper, so
 * work posted during creation has finished before any assertion runs. Each test calls open()
 * first. The blocked-call-log test calls it a second time after writing a database row, so that a
 * new activity reads that row.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The call blocker: its numbers tab (add, pick from contacts, delete) and its blocked-call log. */
@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {
    /**
     * Reassigned by each open(), so the helpers below always read views from whichever activity
     * was opened last.
     */
    private CallBlockActivity screen;

    @Before
    public void setUp() {
        // Runs before any activity opens, because the pick-from-contacts test expects
        // ContactsFake.NAME and ContactsFake.NUMBER to come back into the dialog.
        ContactsFake.install();
    }

    private void open() {
        screen = Robolectric.setupActivity(CallBlockActivity.class);
        // Drains posted main-looper work so the initial list and the empty-state text are settled
        // before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int listId, int position) {
        ListView list = screen.findViewById(listId);
        // Asks the adapter for a fresh view with no recycled view, so the test sees exactly what
        // the adapter binds for that position.
        return list.getAdapter().getView(position, null, list);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Dialog addDialog() {
        // The plus button opens the add dialog, and the most recently shown dialog is taken to be
        // that one.
        screen.findViewById(R.id.plus).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void block(Dialog dialog, String name, String number) {
        ((EditText) dialog.findViewById(R.id.pname)).setText(name);
        ((EditText) dialog.findViewById(R.id.pnumber)).setText(number);
        // Submits both fields together. Invalid input leaves the dialog open and sets an error on
        // the offending field instead.
        dialog.findViewById(R.id.blockbutton).performClick();
    }

    @Test
    public void addedNumberIsListedAndDeleteRemovesIt() {
        open();
        // With no blocked numbers yet, the empty-state text is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text).getVisibility());
        Dialog dialog = addDialog();
        block(dialog, "Ravi", "9810012345");
        // A valid name plus a ten-digit number closes the dialog.
        assertFalse(dialog.isShowing());
        View row = row(R.id.listView, 0);
        assertEquals("Ravi", text(row, R.id.textview2));
        assertEquals("9810012345", text(row, R.id.textview3));
        // The icon holds the first letter of the name, here "R".
        assertEquals("R", text(row, R.id.idicon));
        assertEquals(View.GONE, screen.findViewById(R.id.text).getVisibility());

        row.findViewById(R.id.deletebutton1).performClick();
        // Delete asks for confirmation first, and only the positive button removes the row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) screen.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text).getVisibility());
    }

    @Test
    public void shortOrMissingEntriesAreRefused() {
        open();
        Dialog dialog = addDialog();
        // Nine digits is one short of the required ten, so the error lands on the number field.
        block(dialog, "Ravi", "981001234");
        assertEquals("Enter atleast 10 digits", ((EditText) dialog.findViewById(R.id.pnumber)).getError().toString());
        // An empty name with a valid number is refused on the name field instead.
        block(dialog, "", "9810012345");
        assertEquals("Please enter name", ((EditText) dialog.findViewById(R.id.pname)).getError().toString());
        // Neither refused attempt closes the dialog or adds a row.
        assertTrue(dialog.isShowing());
        assertEquals(0, ((ListView) screen.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void contactPickedFromContactsFillsTheDialog() {
        open();
        Dialog dialog = addDialog();
        dialog.findViewById(R.id.button1).performClick();
        // The pick button starts an ACTION_PICK for a result, and the test answers that same
        // intent.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning RESULT_OK with a contacts data URI makes the activity fill both fields from
        // ContactsFake.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/7")));
        assertEquals(ContactsFake.NAME, ((EditText) dialog.findViewById(R.id.pname)).getText().toString());
        assertEquals(ContactsFake.NUMBER, ((EditText) dialog.findViewById(R.id.pnumber)).getText().toString());
    }

    @Test
    public void blockedCallLogListsTheLoggedCalls() {
        open();
        screen.findViewById(R.id.tab_logs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty log shows the placeholder text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textview).getVisibility());

        // Writes the row straight into the app database. The second open() below builds a new
        // activity, which reads it.
        new DBclass(RuntimeEnvironment.getApplication()).openDatabase()
                .insertconValues("Ravi", "+919810012345", "18-12-2026 10:15:00 AM");
        open();
        screen.findViewById(R.id.tab_logs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one logged call the placeholder hides, and the row shows name, number and time
        // exactly as stored.
        assertEquals(View.GONE, screen.findViewById(R.id.textview).getVisibility());
        View row = row(R.id.listView1, 0);
        assertEquals("Ravi", text(row, R.id.textview1));
        assertEquals("+919810012345", text(row, R.id.textview2));
        assertEquals("18-12-2026 10:15:00 AM", text(row, R.id.textview3));
    }
}
