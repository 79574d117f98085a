/*
 * Shows a floating caller card over the screen when an outgoing-call broadcast arrives. onReceive
 * reads placement and on/off preferences. getDetails then derives a dialing prefix and finds the
 * operator and region: a database supplies them for most numbers, and a fixed table covers
 * Pakistani ones. The two contact helpers and getCallDetails add the name, the photo ID and the
 * time since the last logged call. The card lives in the static hiddeninfo and wm pair, so only
 * one exists at a time, and the shared MyPhoneStateLister, registered once, removes it when the
 * call ends; the close button and the touch handler, which drags the card, work on the same pair.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public class OutgoingCallReceiver extends BroadcastReceiver implements View.OnTouchListener {
    /**
     * incomingcall and outgoingcall mirror the "inChecked" and "outChecked" preferences, both
     * defaulting to true when the preference is absent; only outgoingcall decides whether a card
     * is built.
     */
    public boolean incomingcall;
    public boolean outgoingcall;
    public boolean isOn;
    Uri UriCalls;
    Boolean isSupportedCountry = true;
    Boolean isOtherCountry = false;
    /**
     * Static, like hiddeninfo and phoneStateLister below, so every receiver instance and the
     * listener see the same window manager and card; hiddeninfo is null whenever no card is
     * showing, and each removal path sets it back to null right after removing the view.
     */
    public static WindowManager wm;
    static RelativeLayout hiddeninfo;
    String result;
    String phNumber;
    /**
     * Created and registered on the first broadcast that reaches the end of onReceive; later
     * broadcasts find it set and skip registering again.
     */
    static MyPhoneStateLister phoneStateLister;
    String contactId;
    String contactName;
    public Context ctx;
    Intent mintent;
    SharedPreferences sp_window, app_Preferences;
    DatabaseHandler db;
    SharedPreferences.Editor editor1;
    TextView t1;
    Toast imageToast;
    Bitmap my_btmp;
    BufferedInputStream buf;
    LayoutInflater layoutInflater;
    String mobile;
    int mobilestrts;
    String callerName, stateName, operatorName;
    int x_init_cord, y_init_cord, x_cord_Destination, y_cord_Destination, x_init_margin, y_init_margin;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Indexed directly by the icon value stored in the prefix database row (getIconVal), so this
     * order must match those stored values; entry 0 is the invalid-operator image.
     */
    Integer[] icons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
            R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia,
            R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
            R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
            R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,
            R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone,
            R.drawable.videoconmobile, R.drawable.reliancejio};
    /**
     * Indexed by fixed positions in getDetails' Pakistani table; entry 0, the invalid image, is
     * also what prefix 35 gets.
     */
    Integer[] pakicons = {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor,
            R.drawable.ufone, R.drawable.warid, R.drawable.zong};
    /**
     * Resource ID of the operator icon; 0 means no lookup set it, and onReceive then shows the app
     * icon instead.
     */
    int iconId;
    RelativeLayout root;
    /**
     * Set by getDetails for +92 numbers, or 92-prefixed ones of more than ten digits, and never
     * reset on this instance, so a later number would still be treated as Pakistani if the same
     * receiver object were reused.
     */
    Boolean ispak = false;
    List<Contact> contacts;
    /**
     * pos is the card placement read from the "pos" preference: 1 centres the card, 2 puts it at
     * the bottom, and any other value puts it at the top.
     */
    int pos = 0, width;

    /**
     * Removes the card once the call state turns idle, or reports a value of 3 or more, so the
     * card stays up while dialing and talking; errors from removing an already detached view are
     * swallowed.
     */
    private class MyPhoneStateLister extends PhoneStateListener {
        public void onCallStateChanged(int state, String incomingNumber) {
            try {
                if ((state >= 3 || state == TelephonyManager.CALL_STATE_IDLE) && hiddeninfo != null) {
                    wm.removeViewImmediate(hiddeninfo);
                    hiddeninfo = null;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns how long ago the number was last in the call log, as relative text; for example, a
     * row dated five minutes before now gives "5 minutes ago". filters holds the single number to
     * match. It reads the date of the row moveToLast lands on, and when no row matches, that read
     * throws and the method returns null, which onReceive shows as a new call.
     */
    private String getCallDetails(String[] filters) {
        String callDetails = null;
        Cursor managedCursor = null;
        try {
            // The selection compares the stored NUMBER text exactly, so the same number logged in
            // another format is not matched.
            managedCursor = ctx.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, CallLog.Calls.NUMBER + " = ? ", filters, "");
            int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
            int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
            int date = managedCursor.getColumnIndex(CallLog.Calls.DATE);
            managedCursor.getColumnIndex(CallLog.Calls.DURATION);
            managedCursor.moveToLast();
            managedCursor.getString(number);
            managedCursor.getString(type);
            managedCursor.getString(date);
            callDetails = DateUtils.getRelativeTimeSpanString(managedCursor.getLong(date), System.currentTimeMillis(), 0).toString();
            managedCursor.close();
        } catch (Exception e) {
            callDetails = null;
            if (managedCursor != null) managedCursor.close();
        }
        return callDetails;
    }

    /**
     * Looks up a contact ID through the PhoneLookup filter URI, which matches by phone number
     * rather than exact text. The loop's update step runs after each row, so contactId ends as the
     * ID of the last matching row. It stays null when nothing matches or the query fails, and the
     * value is both returned and left in the contactId field.
     */
    private String getContactIdFromNumber(String contactNumber) {
        contactId = null;
        try {
            Uri UriPhone = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(contactNumber));
            Cursor cur = ctx.getContentResolver().query(UriPhone,
                    new String[]{PhoneLookup.DISPLAY_NAME, PhoneLookup._ID}, null, null, null);

            if (cur != null) {
                for (; cur.moveToNext(); contactId = cur.getString(cur
                        .getColumnIndexOrThrow(PhoneLookup._ID))) {
                    cur.getString(cur.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactId;
    }

    /**
     * Same query as getContactIdFromNumber, but returns the display name of the last matching row,
     * or null; as a side effect it also overwrites the contactId field with that row's ID.
     */
    private String getContactNameFromNumber(String contactNumber) {
        String contactName = null;
        try {
            Uri UriPhone = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(contactNumber));
            Cursor cur = ctx.getContentResolver().query(UriPhone,
                    new String[]{PhoneLookup.DISPLAY_NAME, PhoneLookup._ID}, null, null, null);

            if (cur != null) {
                for (; cur.moveToNext(); contactId = cur.getString(cur
                        .getColumnIndexOrThrow(PhoneLookup._ID))) {
                    contactName = cur.getString(cur.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
                }
                cur.close();
            }
        } catch (Exception e) {

        }
        return contactName;
    }

    /**
     * Fills operatorName, stateName and iconId for a dialed number. It first cuts a short prefix
     * into mobile according to how the country code is written. It then looks that prefix up in
     * the database, or, for Pakistani numbers, maps its first two digits through a fixed table.
     * Fields it does not reach keep their earlier values, so a failed lookup leaves whatever a
     * previous call set, or null on a new instance.
     */
    public void getDetails(String detailsNumber) {

        try {

            try {
                if (detailsNumber.length() > 0) {
                    // Only numbers longer than four characters get a new prefix; shorter ones
                    // leave mobile as it was.
                    if (detailsNumber.length() > 4) {
                        // If a cut runs past the end of a short number, the exception is swallowed
                        // and mobile keeps its previous value.
                        try {
                            // contains matches the code anywhere in the string, so the branch
                            // order decides which rule wins; "+919876543210" takes this branch and
                            // gives the four digits "9876" after the +91.
                            if (detailsNumber.contains("+91")) {
                                mobile = detailsNumber.substring(3, 7);

                            } else if (detailsNumber.contains("+1")) {
                                // +1 numbers keep three digits after the code, so "+12125550100"
                                // gives "212".
                                mobile = detailsNumber.substring(2, 5);

                            } else if (detailsNumber.contains("+001")) {
                                mobile = detailsNumber.substring(4, 7);

                            } else if (detailsNumber.contains("+92")) {
                                // +92 numbers keep three digits, e.g. "+923001234567" gives "300",
                                // and are marked Pakistani so the database is skipped.
                                mobile = detailsNumber.substring(3, 6);
                                ispak = true;
                            } else if (detailsNumber.substring(0, 2).contains("91") && detailsNumber.length() > 10) {
                                mobile = detailsNumber.substring(2, 6);

                            } else if (detailsNumber.substring(0, 2).contains("92") && detailsNumber.length() > 10) {
                                ispak = true;
                                mobile = detailsNumber.substring(2, 5);
                            } else if (detailsNumber.substring(0, 1).contains("1")) {
                                mobile = detailsNumber.substring(1, 4);

                            } else if (detailsNumber.substring(0, 3).contains("001")) {
                                mobile = detailsNumber.substring(3, 6);

                            } else if (detailsNumber.substring(0, 1).contains("0")) {
                                // A leading 0 is dropped, so "09876543210" gives "9876"; this test
                                // comes after the 001 test so that 001 numbers keep their own
                                // three-digit rule.
                                mobile = detailsNumber.substring(1, 5);

                            } else if (detailsNumber.substring(0, 1).contains("+")) {
                                mobile = detailsNumber.substring(1, 5);

                            } else {
                                // Plain numbers keep their first four digits, so "9876543210"
                                // gives "9876".
                                mobile = detailsNumber.substring(0, 4);

                            }
                        } catch (Exception e) {
                        }
                    }
                }




                try {
                    // A new DatabaseHandler is built on each call; Pakistani numbers never query
                    // it, and any failure is treated as no result.
                    db = new DatabaseHandler(ctx);
                    if (!ispak)
                        contacts = db.getContactVal(mobile);
                    else
                        contacts = null;

                } catch (Exception e) {
                    contacts = null;
                }
                if (contacts != null) {
                    if (contacts.size() > 0) {

                        // Only the first matching entry is used
                        Iterator<Contact> iterator = contacts.iterator();
                        while (iterator.hasNext()) {
                            Contact cn = iterator.next();
                            Log.d("Name: ", "OperatorName: " + cn.getOperatorname() + " ,State Name: " + cn.getStatename() + " ,Icon Val: " + cn.getIconVal());
                            operatorName = cn.getOperatorname();
                            stateName = cn.getStatename();
                            // The stored icon value indexes icons; a value outside its range
                            // throws, and the outer catch swallows it after operatorName and
                            // stateName are already set.
                            iconId = icons[cn.getIconVal()];
                            break;
                        }
                    } else {
                        try {
                            if (ispak) {

                                // Pakistani operators are told apart by the first two digits of the prefix
                                mobile = mobile.substring(0, 2);

                                if (mobile.equals("30") || mobile.equals("31") || mobile.equals("32") || mobile.equals("33")
                                        || mobile.equals("34") || mobile.equals("35")) {

                                    try {
                                        if (mobile.equals("30")) {
                                            operatorName = "Mobilink";
                                            iconId = pakicons[1];
                                        } else if (mobile.equals("31")) {
                                            operatorName = "ZONG";
                                            iconId = pakicons[5];

                                        } else if (mobile.equals("32")) {
                                            operatorName = "Warid";
                                            iconId = pakicons[4];

                                        } else if (mobile.equals("33")) {
                                            operatorName = "Ufone";
                                            iconId = pakicons[3];

                                        } else if (mobile.equals("34")) {
                                            operatorName = "Telenor";
                                            iconId = pakicons[2];
                                        }
                                        else if(mobile.equals("35"))
                                        {
                                            operatorName = "SCOM";
                                            iconId = pakicons[0];
                                        }
                                        else {
                                            operatorName = "Operator not found";

                                        }
                                        stateName = "Pakistan";
                                    } catch (Exception e) {
                                        operatorName = "Operator not found";
                                        stateName = "Pakistan";
                                    }
                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // Reached for every Pakistani number, since contacts is set to null for them
                    // above; only the two-digit prefixes 30 to 35 change the fields.
                    try {
                        if (ispak) {

                            // Pakistani operators are told apart by the first two digits of the prefix
                            mobile = mobile.substring(0, 2);

                            // For example, prefix "300" becomes "30", which selects the first
                            // operator name and pakicons[1]; any other pair, such as "36", leaves
                            // operatorName, stateName and iconId untouched.
                            if (mobile.equals("30") || mobile.equals("31") || mobile.equals("32") || mobile.equals("33")
                                    || mobile.equals("34") || mobile.equals("35")) {

                                try {
                                    if (mobile.equals("30")) {
                                        operatorName = "Mobilink";
                                        iconId = pakicons[1];
                                    } else if (mobile.equals("31")) {
                                        operatorName = "ZONG";
                                        iconId = pakicons[5];

                                    } else if (mobile.equals("32")) {
                                        operatorName = "Warid";
                                        iconId = pakicons[4];

                                    } else if (mobile.equals("33")) {
                                        operatorName = "Ufone";
                                        iconId = pakicons[3];

                                    } else if (mobile.equals("34")) {
                                        operatorName = "Telenor";
                                        iconId = pakicons[2];
                                    }else if(mobile.equals("35"))
                                    {
                                        // Prefix 35 gets a name but only the invalid-operator
                                        // image at pakicons[0].
                                        operatorName = "SCOM";
                                        iconId = pakicons[0];
                                    }
                                    else {
                                        operatorName = "Operator not found";

                                    }
                                    // Every prefix that reaches this point sets the region to
                                    // Pakistan.
                                    stateName = "Pakistan";
                                } catch (Exception e) {
                                    operatorName = "Operator not found";
                                    stateName = "Pakistan";
                                }
                            }

                        }
                    } catch (Exception e) {
                    }
                }






            } catch (Exception e) {
            }

        } catch (Exception e) {
        }


    }

    /**
     * Handles the outgoing-call broadcast. It gathers prefix, contact and call-log details for
     * EXTRA_PHONE_NUMBER, then builds and fills the card if none is showing and outgoing cards are
     * enabled, and adds it as a phone-type overlay window. Last, it registers the shared
     * call-state listener that removes the card. The first try block swallows every error, so a
     * failure there still lets the card be built from whatever fields were filled.
     */
    @SuppressLint("NewApi") @Override
    public void onReceive(final Context ctx, Intent intent) {

        try {
            mintent = intent;

            layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.ctx = ctx;
            app_Preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
            // Broadcasts without extras carry no number and are ignored before any lookup.
            if (intent.getExtras() == null)
                return;

            try {

                // "pos" is stored as a string and parsed here; a non-numeric value throws before
                // the two flags are read, so they stay false and no card is shown.
                pos = Integer.parseInt(app_Preferences.getString("pos", "0"));
                incomingcall = app_Preferences.getBoolean("inChecked", true);
                outgoingcall = app_Preferences.getBoolean("outChecked", true);
            } catch (Exception e) {
            }
            width = this.ctx.getResources().getDisplayMetrics().widthPixels;

            phNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            phNumber = phNumber.trim();
            try {
                // Service codes and strings containing *, # or a space get no operator lookup; the
                // same test later keeps them from showing a card.
                if (!phNumber.contains("*") && !phNumber.contains("#") && !phNumber.contains(" ")) {
                    getDetails(phNumber);
                }
            } catch (Exception e) {
            }

            UriCalls = Uri.parse("content://call_log/calls");
            // Both helpers run the same contact query; the ID feeds the photo lookup and the name
            // the title line.
            contactId = getContactIdFromNumber(phNumber);
            contactName = getContactNameFromNumber(phNumber);
            result = getCallDetails(new String[]{phNumber});

        } catch (Exception e) {
        }

        int width = this.ctx.getResources().getDisplayMetrics().widthPixels;

            // Only one card exists at a time, so a broadcast arriving while one is shown changes
            // nothing on screen.
            if (hiddeninfo == null) {

                if (outgoingcall) {
                    // MATCH_PARENT width with WRAP_CONTENT height makes a full-width strip;
                    // FLAG_NOT_FOCUSABLE leaves key input to the window behind it, and
                    // FLAG_LAYOUT_NO_LIMITS lets the card be dragged past the screen edges.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
                    if (pos == 1) {
                        params.gravity = Gravity.CENTER;
                    } else if (pos == 2) {
                        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    } else {
                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    }
                    wm = (WindowManager) this.ctx.getSystemService(Context.WINDOW_SERVICE);
                    hiddeninfo = (RelativeLayout) layoutInflater.inflate(R.layout.call_tracker, null);
                    // This receiver is the touch listener, so onTouch drags the card;
                    // setKeepScreenOn keeps the display awake while the card is attached.
                    hiddeninfo.setOnTouchListener(this);
                    hiddeninfo.setKeepScreenOn(true);
                    t1 = (TextView) hiddeninfo.findViewById(R.id.number);
                    t1.setText(phNumber);
                    final Button btn = (Button) hiddeninfo.findViewById(R.id.button);
                    ImageView imgv1 = (ImageView) hiddeninfo.findViewById(R.id.logoimage);
                    ImageView imgv2 = (ImageView) hiddeninfo.findViewById(R.id.imgv2);
                    TextView tv1 = (TextView) hiddeninfo.findViewById(R.id.username);
                    TextView tv2 = (TextView) hiddeninfo.findViewById(R.id.timestamp);
                    TextView tv3 = (TextView) hiddeninfo.findViewById(R.id.network);
                    TextView tv4 = (TextView) hiddeninfo.findViewById(R.id.state);
                    root = (RelativeLayout) hiddeninfo.findViewById(R.id.root);


                    try {
                        if (contactName == null) {
                            tv1.setText("Unknown Number");

                        } else {
                            tv1.setText(contactName);
                        }


                    } catch (Exception e) {
                    }
                    // getCallDetails returns null when the number has no matching log entry.
                    if (result == null) {
                        tv2.setText("New Outgoing Call");

                    } else {
                        tv2.setText("Last Call " + result);
                    }

                    // When contactId is null because the number is not a contact, parseLong throws
                    // and the logo keeps its layout image; a photo is decoded only if the contact
                    // has one.
                    try {
                        Uri person = ContentUris.withAppendedId(
                                ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));

                        InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(this.ctx.getContentResolver(), person);
                        if (input != null) {
                            try {
                                buf = new BufferedInputStream(input);
                                my_btmp = BitmapFactory.decodeStream(buf);
                                imgv1.setImageBitmap(my_btmp);
                            } catch (Exception e) {
                            }
                        }
                        input.close();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    try {

                        try {
                            if (operatorName == null) {
                                tv3.setText("Operator not found");
                            } else {
                                tv3.setText(operatorName);
                            }
                        } catch (Exception e) {
                        }

                        try {
                            if (stateName == null) {
                                tv4.setText("State not found");
                            } else {
                                tv4.setText(stateName);
                            }
                        } catch (Exception e) {
                        }

                        try {
                            // 0 means neither the database nor the Pakistani table set an icon, so
                            // the app icon is shown.
                            if (iconId == 0) {
                                imgv2.setImageResource(R.drawable.icon);
                            } else {
                                imgv2.setImageResource(iconId);
                            }
                        } catch (Exception e) {
                        }


                    } catch (Exception e) {
                    }
                    // The close button removes the card and clears hiddeninfo so the next call can
                    // create a new one.
                    btn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            try {
                                wm.removeViewImmediate(hiddeninfo);
                                hiddeninfo = null;
                            } catch (Exception e) {
                            }

                        }
                    });

                    if (!phNumber.contains("*") && !phNumber.contains("#") && !phNumber.contains(" ")) {

                        sp_window = PreferenceManager.getDefaultSharedPreferences(this.ctx);
                        // From Android 6.0 the card is added only when the app may draw over other
                        // apps; earlier versions add it directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {if (Settings.canDrawOverlays(this.ctx)) {

                                wm.addView(hiddeninfo, params);
                            }
                        }else {
                            wm.addView(hiddeninfo, params);
                        }
                    }
                    // A view left unattached (service code, or no overlay permission) is dropped,
                    // so the next call builds its own.
                    if (hiddeninfo.getParent() == null) {
                        hiddeninfo = null;
                    }
                }

            }


            // Registered with the broadcast's context; because phoneStateLister is static, this
            // runs once per process.
            if (phoneStateLister == null) {
                phoneStateLister = new MyPhoneStateLister();
                TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(phoneStateLister, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }

    /**
     * Drags the card. On ACTION_DOWN it records the raw finger position and the window's x and y,
     * and on each ACTION_MOVE it sets the window offset to the starting offset plus the finger's
     * travel. For example, a press at (100, 200) with the window at (0, 50), followed by a move to
     * (130, 260), puts the window at (30, 110). Actions not listed return false, so they are not
     * consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        try {
            int x_cord = (int) motion.getRawX();
            int y_cord = (int) motion.getRawY();
            WindowManager.LayoutParams params = null;
            try {
                // If the card has no window layout params of the expected type, it is removed
                // instead of moved; the later steps then fail into their own catch blocks and the
                // event is still reported as handled.
                params = (WindowManager.LayoutParams) hiddeninfo.getLayoutParams();
            } catch (Exception e) {
                try {
                                    wm.removeView(hiddeninfo);
                                    hiddeninfo = null;
                } catch (Exception e1) {
                }


            }
            switch (motion.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    try {
                        x_init_cord = x_cord;
                        y_init_cord = y_cord;
                        x_init_margin = params.x;
                        y_init_margin = params.y;
                    } catch (Exception e) {
                    }
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_MOVE:
                    try {
                        int x_diff_move = x_cord - x_init_cord;
                        int y_diff_move = y_cord - y_init_cord;

                        x_cord_Destination = x_init_margin + x_diff_move;
                        y_cord_Destination = y_init_margin + y_diff_move;

                        params.x = x_cord_Destination;
                        params.y = y_cord_Destination;
                        wm.updateViewLayout(hiddeninfo, params);
                    } catch (Exception e) {
                    }


                    break;

                default:
                    return false;
            }
            hiddeninfo.invalidate();
            return true;

        } catch (Exception e) {
        }
        return true;
    }

}
