/*
 * Reacts to phone-state broadcasts. When a call rings and incoming alerts are on, onReceive reads
 * the banner position, measures the screen and looks up the contact name, then passes the number
 * to getDetails. getDetails cuts an operator prefix out of the number, queries DatabaseHandler for
 * matching rows and builds a black banner with icon, caller, operator and region. Numbers flagged
 * as Pakistani skip the database and are matched on two digits instead. fireLongToast then keeps
 * the banner up from a background thread. Everything passes through fields, so onReceive must set
 * ctx, pos, width and callerName before getDetails reads them.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Shows an overlay toast with the operator, state and caller for a ringing incoming call, reading
 * display and call-type settings from the default preferences that Setting writes.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

    /**
     * Stored from the outChecked preference in onReceive, defaulting to true; only incomingcall
     * decides whether a banner is shown.
     */
    public boolean outgoingcall;
    public boolean incomingcall;
    /**
     * Banner placement from the pos preference: 1 centres it vertically, 2 puts it at the bottom,
     * and any other value (default 0) puts it at the top; every choice stretches it across the
     * width.
     */
    int pos;
    /**
     * Screen width in pixels, set in onReceive. Below 360 the text is 15sp, below 500 it is 16sp,
     * otherwise 17sp with doubled layout padding.
     */
    int width;
    Toast imageToast;
    Thread toastThread;
    /**
     * Set to true by getDetails for +92 numbers and for 92-leading numbers longer than 10 digits;
     * such numbers bypass the database lookup.
     */
    Boolean isPak = false;
    public Context ctx;
    public boolean isOn;
    DatabaseHandler db;
    List<Contact> contacts;
    SharedPreferences appPreferences;
    /**
     * mobile holds the operator prefix cut from the number; callerName is the contact display
     * name, or null when the lookup failed.
     */
    String state, callerName, mobile;
    int mobileStart;
    /**
     * Indexed by the icon value stored with each database row, so this order must match those
     * stored values; position 0 is the invalid icon.
     */
    Integer[] icons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
            R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia,
            R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
            R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
            R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,
            R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone
            , R.drawable.videoconmobile, R.drawable.reliancejio};

    /**
     * Indexed directly by the two-digit prefix branch in getDetails; entry 0, the invalid icon, is
     * used for prefix 35.
     */
    Integer[] pakicons = {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor, R.drawable.ufone,
            R.drawable.warid, R.drawable.zong};

    /**
     * Calls show five times on a new thread, 1850 ms apart, about 9.25 seconds in all, to keep the
     * banner up longer than a single LENGTH_LONG. The thread reads imageToast each time it runs,
     * so it shows whatever toast the field holds at that moment.
     */
    private void fireLongToast() {
        toastThread = new Thread() {
            @Override
            public void run() {
                try {
                    int count = 0;
                    while (count < 5) {
                        if (imageToast != null) {
                            imageToast.show();
                            Thread.sleep(1850);
                            count++;
                        }
                    }
                } catch (Exception e) {
                    // An interrupt or a failed show is logged, and the toast is cancelled so it
                    // does not stay on screen.
                    Log.e("LongToast", "", e);
                    imageToast.cancel();
                }
            }
        };
        toastThread.start();
    }

    /**
     * Needs ctx, pos, width and callerName set first. Returns nothing: the result is either a
     * banner toast or a short Number not found toast, and every exception is swallowed.
     */
    public void getDetails(String number) {
        try {
            // Extract the operator prefix that follows the country code
            if (number.length() > 0 && number.length() > 4) {
                try {
                    // Branch order matters: explicit + codes are tested first, then a bare 91 or
                    // 92 lead on numbers longer than 10 digits, then single-character leads. For
                    // +919876543210 the first branch keeps 9876; for 923001234567 the 92 branch
                    // sets isPak and keeps 300.
                    if (number.contains("+91")) {
                        mobile = number.substring(3, 3 + 4);
                    } else if (number.contains("+1")) {
                        mobile = number.substring(2, 2 + 3);
                    } else if (number.contains("+001")) {
                        mobile = number.substring(4, 7);
                    } else if (number.contains("+92")) {
                        mobile = number.substring(3, 3 + 3);
                        isPak = true;

                    } else if (number.substring(0, 2).contains("91") && number.length() > 10) {
                        mobile = number.substring(2, 2 + 4);

                    } else if (number.substring(0, 2).contains("92") && number.length() > 10) {
                        isPak = true;
                        mobile = number.substring(2, 5);

                    } else if (number.substring(0, 1).contains("1")) {
                        // Any number starting with 1 lands here, so 12125550100 gives 212.
                        mobile = number.substring(1, 1 + 3);

                    } else if (number.substring(0, 3).contains("001")) {
                        mobile = number.substring(3, 3 + 3);
                    } else if (number.substring(0, 1).contains("0")) {
                        mobile = number.substring(1, 1 + 4);

                    } else if (number.substring(0, 1).contains("+")) {
                        mobile = number.substring(1, 1 + 4);

                    } else {
                        // Numbers with no recognised lead keep their first four digits.
                        mobile = number.substring(0, 0 + 4);

                    }
                } catch (Exception ignored) {
                }
            }

            try {
                // The database is only queried for non-Pakistani prefixes. A failure is treated as
                // no match and falls through to the else branch.
                db = new DatabaseHandler(ctx);
                if (!isPak) {
                    contacts = db.getContactVal(mobile);
                } else {
                    contacts = null;
                }
            } catch (Exception e) {
                contacts = null;
            }
            // Each matching row builds a fresh banner, replaces imageToast and starts its own
            // display thread.
            if (contacts != null && contacts.size() > 0) {
                for (Contact cn : contacts) {
                    String log = "OperatorName: " + cn.getOperatorname() + " ,State Name: " + cn.getStatename() + " ,Icon Val: " + cn.getIconVal();
                    Log.d("Name: ", log);
                    imageToast = new Toast(ctx);
                    if (pos == 1)
                        imageToast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
                    else if (pos == 2)
                        imageToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
                    else
                        imageToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                    LinearLayout layout = new LinearLayout(ctx);
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setBackgroundColor(Color.BLACK);
                    layout.setPadding(2, 4, 2, 4);

                    TextView tv = new TextView(ctx);
                    // Without a contact name, the raw number becomes the first line; the three
                    // lines are caller, operator and state.
                    if (callerName == null) {
                        tv.setText(" " + number + "\n " + cn.getOperatorname() + "\n " + cn.getStatename());
                    } else {
                        tv.setText(" " + callerName + "\n " + cn.getOperatorname() + "\n " + cn.getStatename());
                    }
                    ImageView iv = new ImageView(ctx);
                    // A 480-pixel-wide screen takes the middle branch: 16sp text with the default
                    // padding.
                    if (width < 360) {
                        tv.setTextSize(15);
                    } else if (width < 500) {
                        tv.setTextSize(16);
                    } else {
                        iv.setPadding(2, 4, 2, 4);
                        layout.setPadding(4, 8, 4, 8);
                        tv.setTextSize(17);
                    }

                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                    tv.setTextColor(Color.WHITE);

                    iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    iv.setImageResource(icons[cn.getIconVal()]);
                    layout.addView(iv);
                    layout.addView(tv);
                    imageToast.setView(layout);
                    imageToast.setDuration(Toast.LENGTH_LONG);
                    fireLongToast();
                }
            } else {
                // No database match: Pakistani prefixes are classified by their first two digits,
                // so 300 becomes 30; only 30 to 35 produce a banner.
                if (isPak) {
                    mobile = mobile.substring(0, 2);
                    if (mobile.equals("31") || mobile.equals("32") || mobile.equals("33") || mobile.equals("34") || mobile.equals("35") || mobile.equals("30")) {
                        imageToast = new Toast(ctx);
                        if (pos == 1)
                            imageToast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
                        else if (pos == 2)
                            imageToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
                        else
                            imageToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                        LinearLayout layout = new LinearLayout(ctx);
                        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setBackgroundColor(Color.BLACK);
                        layout.setPadding(2, 4, 2, 4);
                        TextView tv = new TextView(ctx);
                        String opName = "";
                        ImageView iv = new ImageView(ctx);
                        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        // Each accepted prefix maps to a fixed operator label and a pakicons slot,
                        // and 35 reuses the invalid icon. The third text line is always Pakistan.
                        if (mobile.equals("30")) {
                            opName = "Mobilink";
                            iv.setImageResource(pakicons[1]);
                        } else if (mobile.equals("31")) {
                            opName = "ZONG";
                            iv.setImageResource(pakicons[5]);
                        } else if (mobile.equals("32")) {
                            opName = "Warid";
                            iv.setImageResource(pakicons[4]);
                        } else if (mobile.equals("33")) {
                            opName = "Ufone";
                            iv.setImageResource(pakicons[3]);
                        } else if (mobile.equals("34")) {
                            opName = "Telenor";
                            iv.setImageResource(pakicons[2]);
                        } else if (mobile.equals("35")) {
                            opName = "SCOM";
                            iv.setImageResource(pakicons[0]);
                        }
                        if (callerName == null) {
                            tv.setText(" " + number + "\n " + opName + "\n Pakistan");
                        } else {
                            tv.setText(" " + callerName + "\n " + opName + "\n Pakistan");
                        }
                        // The icon is added before the text so it sits at the left of the
                        // horizontal layout, as in the database branch.
                        layout.addView(iv);

                        if (width < 360) {
                            tv.setTextSize(15);
                        } else if (width < 500) {
                            tv.setTextSize(16);
                        } else {
                            iv.setPadding(2, 4, 2, 4);
                            layout.setPadding(4, 8, 4, 8);
                            tv.setTextSize(17);
                        }
                        tv.setTypeface(Typeface.DEFAULT_BOLD);
                        tv.setTextColor(Color.WHITE);
                        layout.addView(tv);
                        imageToast.setView(layout);

                        imageToast.setDuration(Toast.LENGTH_LONG);
                        fireLongToast();

                    } else {
                        // The first two digits fall outside the 30 to 35 table.
                        Toast.makeText(ctx, "Number not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The database had no row for this prefix and the number is not flagged as
                    // Pakistani.
                    Toast.makeText(ctx, "Number not found", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Runs for each phone-state broadcast and acts only on the ringing state. Any exception, such
     * as a missing state extra or incoming number, is swallowed, so the call goes on with no
     * banner.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String phoneNr = "";
        // Cleared on every broadcast, before any other check.
        Application.appOpenAdhanle = false;
        try {
            appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // getDetails builds every view and toast from ctx, so it must be set here first.
            ctx = context;
            if (bundle == null) return;
            try {
                // pos is stored as a string and parsed. A non-numeric value throws, which leaves
                // pos unchanged and also skips rereading both call-type booleans.
                String posi = appPreferences.getString("pos", "0");
                pos = Integer.parseInt(posi);
                incomingcall = appPreferences.getBoolean("inChecked", true);
                outgoingcall = appPreferences.getBoolean("outChecked", true);
            } catch (Exception ignored) {
            }
            // Only the ringing state counts, and only while inChecked (default true) is on.
            if ((bundle.getString(TelephonyManager.EXTRA_STATE).equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) && incomingcall) {
                width = context.getResources().getDisplayMetrics().widthPixels;
                phoneNr = bundle.getString("incoming_number");
                phoneNr = phoneNr.trim();
                // Numbers containing *, # or a space are skipped entirely, so such codes and
                // formatted numbers never reach getDetails.
                if (!phoneNr.contains("*")
                        && !phoneNr.contains("#")
                        && !phoneNr.contains(" ")) {
                    // Name of the caller
                    try {
                        // The encoded number is appended as the last path segment of the
                        // PhoneLookup filter URI; only DISPLAY_NAME is requested, and the first
                        // row wins.
                        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNr));
                        Cursor cursor = ctx.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
                        if (cursor.moveToFirst()) {
                            callerName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        }
                        cursor.close();
                    } catch (Exception ignored) {
                        // A failed lookup clears callerName, but an empty result leaves it at its
                        // previous value.
                        callerName = null;
                    }
                    getDetails(phoneNr);
                }

            }

        } catch (Exception ignored) {
        }

    }

}
