/*
 * Shows a floating caller-details window when an incoming call rings, and removes it when the call
 * ends. onReceive stores the context, the intent and the user's settings (overlay position,
 * whether the incoming display is on), and registers one static phone-state listener. On RINGING
 * that listener inflates the overlay, builds its window parameters and starts a background task.
 * The task finds the contact, the time of the last call-log entry, and the operator and region,
 * then fills the views and attaches the overlay if the call is still pending. The listener, the
 * task and the drag handler share the mutable fields phNumber, hiddeninfo, wm, operatorName,
 * stateName, iconId and contactName.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

/**
 * Each broadcast only refreshes settings and makes sure the listener exists. All overlay work runs
 * in the listener's callbacks and in the background task those callbacks start.
 */
public class IncomingCallContactsDetails  extends BroadcastReceiver{

    private WindowManager wm;
    TextView nameText, lastCallText, numberText,network;
    Button dismissButton;
    ImageView imageView,operatoricon;
    /**
     * Static, so a listener created by an earlier receiver instance still sees the setting read by
     * the latest broadcast.
     */
    public static boolean incomingcall;
    public boolean outgoingcall;
    String phNumber;
    TextView stateTv;

    String operatorName;
    String stateName;
    int iconId;
    LayoutInflater layoutInflater;
    RelativeLayout.LayoutParams layoutParams;
    WindowManager.LayoutParams windowParams;
    Bitmap photo,my_btmp;
    ContentResolver cr;
    String contactName;
    String[] strFields = { "name", "number"};
    String mobile;
    int mobilestrts;
    String isLandline;
    String countryCode;
    private ViewGroup mRrootLayout;
    RelativeLayout root;
    public boolean isOn;
    public Context ctx;
    DatabaseHandler db;
    SharedPreferences app_Preferences,sp_window;
    /**
     * The inflated overlay. It is non-null from a handled RINGING until IDLE or dismissal. The
     * listener builds a new overlay only while this is null.
     */
    RelativeLayout hiddeninfo = null;
    Uri UriCalls;
    String TimeStamep;
    Toast imageToast;
    String callerName;
    String result;
    BufferedInputStream buf;
    /**
     * Static, so the listener's action check reads the intent of the most recent broadcast,
     * whichever receiver instance stored it.
     */
    static Intent mintent;
    String contactId;
    List<Contact> contacts;
    Context mcontext;
    Boolean isSupportedCountry = true;
    String newNetwork, newArea;
    Boolean ispak = false;
    /**
     * Indexed by the icon value of a database row. It has 25 entries, so valid values are 0 to 24.
     * An index outside that range throws inside getDetails; that exception is swallowed after
     * operatorName and stateName are set, so iconId stays 0 and the default icon is shown.
     */
    Integer[] icons = {
            R.drawable.invalid,
            R.drawable.aircel,
            R.drawable.airtel,
            R.drawable.bsnlcdma,
            R.drawable.bsnlgsm,
            R.drawable.datacom,
            R.drawable.mtnldolphin,
            R.drawable.etisalatindia,
            R.drawable.idea,
            R.drawable.loopmobile,
            R.drawable.mtsindia,
            R.drawable.pingcdma,
            R.drawable.reliancemobilecdma,
            R.drawable.reliancemobilegsm,
            R.drawable.spicecommunications,
            R.drawable.stel,
            R.drawable.ttewntyfour,
            R.drawable.tatadocomo,
            R.drawable.tataindicom,
            R.drawable.uninor,
            R.drawable.virginmobilecdma,
            R.drawable.virginmobilegsm,
            R.drawable.vodafone,
            R.drawable.videoconmobile,
            R.drawable.reliancejio,
    };

    Integer[] pakicons = {
            R.drawable.invalid,
            R.drawable.moblink,
            R.drawable.telenor,
            R.drawable.ufone,
            R.drawable.warid,
            R.drawable.zong,
    };
    SharedPreferences.Editor editor1;
    float _xDelta;
    float _yDelta;

    // Looks up the caller details in the background, then fills in and shows the overlay
    private class getDetailsFromDb extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                if (!phNumber.contains("*") && !phNumber.contains("#") && !phNumber.contains(" ")) {
                    getDetails(phNumber);
                }
            } catch (Exception e) {
            }
            // Two separate PhoneLookup queries on the same number. getContactNameFromNumber also
            // writes contactId again from the last matching row.
            contactId = getContactIdFromNumber(phNumber);
            contactName=getContactNameFromNumber(phNumber);
            // Relative time of the last call-log entry for exactly this number, or null when there
            // is none or the query fails.
            result = phoneStateLister.getCallDetails(new String[]{phNumber});
            return null;
        }

        @Override
        protected void onPostExecute(String output) {
            super.onPostExecute(output);

            try {
                if(contactName==null)
                    nameText.setText("Unknown Number");
                else
                    nameText.setText(contactName);
            }catch (Exception e){}
            if (result == null)
                lastCallText.setText("New Incoming Call");
            else
                lastCallText.setText("Last Call "+result);
            try {
                // A null contactId makes parseLong throw; the catch below skips the photo and the
                // layout's own image stays.
                Uri my_contact_Uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
                InputStream photo_stream = ContactsContract.Contacts.openContactPhotoInputStream(mcontext.getContentResolver(), my_contact_Uri);
                if (photo_stream != null) {

                    try {
                        buf = new BufferedInputStream(photo_stream);
                        my_btmp = BitmapFactory.decodeStream(buf);
                        imageView.setImageBitmap(my_btmp);
                    } catch (Exception e) {
                    }
                }
                photo_stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (operatorName==null)
                    network.setText("Operator not found");
                else
                    network.setText(operatorName);
            }catch (Exception e){}
            try {
                // With no region found, the SIM country's display name is shown instead. For
                // example, SIM ISO "in" becomes "IN" and then "India" in an English locale.
                if (stateName == null) {
                    try {
                        if (!getSimCountryName(mcontext).isEmpty()) {
                            stateTv.setText(getSimCountryName(mcontext));
                        }else {
                            stateTv.setText("Unknown");
                        }
                    } catch (Exception e) {
                        stateTv.setText("Unknown");
                    }
                } else {
                    stateTv.setText(stateName);
                }
            }catch (Exception e){}

            try {
                // iconId is reset to 0 for each new call and set only on a database match, so 0
                // means the default icon.
                if (iconId == 0)
                    operatoricon.setImageResource(R.drawable.icon);
                else
                    operatoricon.setImageResource(iconId);

            } catch (Exception e) {
            }
            // Clearing hiddeninfo here keeps the later IDLE callback from removing the overlay
            // again, and lets the next RINGING build a fresh one.
            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        wm.removeViewImmediate(hiddeninfo);
                        hiddeninfo = null;
                    } catch (Exception e) {
                    }
                }
            });
            // A call that ended before this lookup finished has cleared hiddeninfo; nothing is
            // attached for it.
            if(hiddeninfo!=null&&phNumber!=null&&!phNumber.contains("*")&&!phNumber.contains("#")&&!phNumber.contains(" ")) {
                sp_window = PreferenceManager
                        .getDefaultSharedPreferences(ctx);
                if (incomingcall) {

                    // The overlay is attached only on API 27 or lower. On 23 to 27 it also needs
                    // overlay permission. On newer versions the views are filled but never added.
                    if (Build.VERSION.SDK_INT <= 27) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (Settings.canDrawOverlays(ctx)) {
                                wm.addView(hiddeninfo, windowParams);
                            }
                        } else {
                            wm.addView(hiddeninfo, windowParams);
                        }
                    }
                }
            }


        }
    };

    /**
     * The last matching row wins. The result is also written to the contactId field, and it is
     * null when nothing matches or the query throws.
     */
    private String getContactIdFromNumber(String contactNumber)
    {

        contactId = null;
        try {
            Cursor cursor=mcontext.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(contactNumber)),new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME,ContactsContract.PhoneLookup._ID},null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    // The display name is read and discarded; this query only needs the id.
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));

                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactId;
    }  private String getContactNameFromNumber(String contactNumber)
    {

       // This local shadows the field; the caller stores the result. Any exception returns null,
       // even if a name was already read.
       String contactName=null;
        try {
            Cursor cursor=mcontext.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(contactNumber)),new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME,ContactsContract.PhoneLookup._ID},null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                   contactName=cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));

                }
                cursor.close();
            }
        } catch (Exception e) {
            return null;
        }
        return contactName;
    }
    // number type validations
    public void GetCountryCode(String strNumberOrg, String strISO) {
        // strISO is the default region and applies only to numbers written without a leading +.
        // isLandline gets the type's enum name, such as "MOBILE" or "FIXED_LINE", and countryCode
        // gets a region such as "IN". On a parse error all three fields keep whatever an earlier
        // call left.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(strNumberOrg, strISO);
            isLandline = String.valueOf(phoneUtil.getNumberType(numberProto));
            isValidNumber = phoneUtil.isValidNumber(numberProto);
            countryCode = phoneUtil.getRegionCodeForNumber(numberProto);

        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
    }

    public String getSimCountryName(Context context) {
        // If the telephony lookup throws, the locale below is built with no country.
        String CountryID = "";

        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            CountryID = manager.getSimCountryIso().toUpperCase();

        } catch (Exception e) {
        }
        Locale loc = new Locale("", CountryID);


        // The display name is in the device's default language.
        return loc.getDisplayCountry();
    }

    public void GetNetworkAndAreaName(String strNumberOrg, String strISO) {

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // These are reset before parsing, so a parse failure leaves both empty, and getDetails
        // reads empty as unknown.
        newArea = "";
        newNetwork = "";
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(strNumberOrg, strISO);
            PhoneNumberOfflineGeocoder geocoder = PhoneNumberOfflineGeocoder.getInstance();

            PhoneNumberToCarrierMapper carrierMapper = PhoneNumberToCarrierMapper.getInstance();
            Locale language = Locale.ENGLISH;
            // Carrier and geocoder results are in English. Either one can be empty when the
            // library has no data for the number.
            newNetwork = carrierMapper.getNameForNumber(numberProto, language);
            newArea = geocoder.getDescriptionForNumber(numberProto, language);

        } catch (NumberParseException e) {
            e.printStackTrace();
        }
    }

    // get details of Num
    public void getDetails(String mob) {
        // ispak and mobile are reset so values from the previous call do not leak into this
        // lookup.
        ispak = false;
        mobile = null;
        try {
            // A number without + is parsed as Indian. Its detected region then decides how the
            // carrier and area lookup parses it.
            GetCountryCode(mob, "IN");
        } catch (Exception e) {
        }
        try {
            if (countryCode != null)
                GetNetworkAndAreaName(mob, countryCode);
            else {

                GetNetworkAndAreaName(mob, "IN");
            }
        } catch (Exception e) {
        }
        try {

            // If countryCode is null, this throws and the outer catch ends the method.
            // operatorName and stateName stay null, so the overlay shows "Operator not found" and
            // the SIM country.
            if (countryCode.equals("IN") || countryCode.equals("US"))
            {

                // Numbers of four characters or fewer leave mobile null, so the database lookup
                // fails and the library's details are used.
                if (mob.length() > 0 && mob.length()>4) {
                    try {

                        // Pulls out the series prefix used as the database key. The branches are
                        // tried in order, and the first three match the text anywhere in mob.
                        // Examples: "+919876543210" gives substring(3,7) = "9876". "+12125550100"
                        // gives "212". "09876543210" passes the 91, 92, 1 and 001 checks and
                        // reaches the "0" branch, giving substring(1,5) = "9876".
                        if (mob.contains("+91")) {
                            mobile = mob.substring(3, 7);
                        } else if (mob.contains("+1"))
                            mobile = mob.substring(2, 5);
                        else if (mob.contains("+001"))
                            mobile = mob.substring(4, 7);
                        else if (mob.contains("+92")) {
                            mobile = mob.substring(3, 6);
                            ispak = true;
                        } else if (mob.substring(0, 2).contains("91") && mob.length() > 10)
                            mobile = mob.substring(2, 6);
                        else if (mob.substring(0, 2).contains("92") && mob.length() > 10) {
                            ispak = true;
                            mobile = mob.substring(2, 5);
                        } else if (mob.substring(0, 1).contains("1"))
                            mobile = mob.substring(1, 4);
                        else if (mob.substring(0, 3).contains("001"))
                            mobile = mob.substring(3, 6);
                        else if (mob.substring(0, 1).contains("0"))
                            mobile = mob.substring(1, 5);
                        else if (mob.substring(0, 1).contains("+"))
                            mobile = mob.substring(1, 5);
                        else {
                            mobile = mob.substring(0, 4);
                        }

                    } catch (Exception e) {
                    }
                }

                try {

                    // When ispak is set, or the database throws, contacts is null and the library
                    // fallback below is used.
                    db = new DatabaseHandler(mcontext);
                    if (!ispak)
                        contacts = db.getContactVal(mobile);
                     else
                        contacts = null;

                } catch (Exception e) {
                    contacts = null;
                }
                if (contacts != null && contacts.size()>0) {

                    // only the first match is used
                    for (Contact cn : contacts) {
                        Log.d("Name: ", "OperatorName: " + cn.getOperatorname() + " ,State Name: " + cn.getStatename() + " ,Icon Val: "
                                + cn.getIconVal());
                        // Operator, state and icon all come from the same database row.
                        operatorName = cn.getOperatorname();
                        stateName = cn.getStatename();
                        iconId = icons[cn.getIconVal()];
                        break;
                    }
                }
                else {
                    // Example: an empty carrier name becomes "Unknown", and an empty area with
                    // countryCode "US" becomes the display name of the US, such as "United
                    // States".
                    if (newNetwork.trim().equals(""))
                        operatorName = "Unknown";
                    else
                        operatorName = newNetwork;

                    if (newArea.trim().equals(""))
                        stateName = new Locale("", countryCode).getDisplayCountry();
                    else
                        stateName = newArea;
                }

            } else {
                // Other regions never use the database; only the library's carrier and area data
                // applies.
                if (newNetwork.trim().equals(""))
                    operatorName = "Unknown";
                else
                    operatorName = newNetwork;

                if (newArea.trim().equals(""))
                    stateName = new Locale("", countryCode).getDisplayCountry();
                else
                    stateName = newArea;
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Application.appOpenAdhanle = false;

        try {

            ctx =context;
            mintent=intent;
            // throws for an intent without an action, which skips the setup below
            intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL);
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            app_Preferences= PreferenceManager.getDefaultSharedPreferences(context);
            // pos is stored as a string and defaults to "0": 1 means centre, 2 means bottom, and
            // anything else means top. A parse failure skips the rest of this block, so the
            // incoming and outgoing flags keep their earlier values.
            pos = Integer.parseInt(app_Preferences.getString("pos","0"));
            incomingcall = app_Preferences.getBoolean("inChecked",true);
            outgoingcall =app_Preferences.getBoolean("outChecked",true);
        }catch (Exception e){}
            UriCalls = Uri.parse("content://call_log/calls");
            mcontext=context;
            // The listener is static and registered only once per process. It is an inner class
            // of the receiver instance that created it; the intent and settings it reads are
            // static, so they come from the latest broadcast.
            if(phoneStateLister==null){
        phoneStateLister = new MyPhoneStateLister();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_CALL_STATE routes call-state changes to onCallStateChanged. The listener is built
        // on the thread running onReceive, and its callbacks arrive on that thread's looper.
        telephony.listen(phoneStateLister, PhoneStateListener.LISTEN_CALL_STATE);
            }

        }catch (Exception e){
            Log.e("Phone receive error"," " + e);
        }

    }
    static MyPhoneStateLister phoneStateLister;
    String state,nextstate;
    int width;
    boolean isValidNumber = true;
    int x_init_cord,y_init_cord,x_init_margin,y_init_margin,x_cord_Destination,y_cord_Destination;
    static int pos = 0;
    /**
     * Handles call-state changes and also drags the overlay, because it is set as the overlay's
     * touch listener.
     */
    private class MyPhoneStateLister extends PhoneStateListener implements View.OnTouchListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber)
        {


            int screenWidth = mcontext.getResources().getDisplayMetrics().widthPixels;
            // mintent is the latest broadcast's intent, so this check uses that broadcast's
            // action.
            if (!mintent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)
                    && state == TelephonyManager.CALL_STATE_RINGING) {
                // With incoming display off, control falls through to the idle check, which a
                // ringing state does not meet.
                if (incomingcall) {
                    // phNumber is cleared before the null check. A repeated RINGING while an
                    // overlay exists leaves it null, so a task still pending for that overlay
                    // skips attaching it.
                    phNumber = null;
                    if (hiddeninfo == null) {
                        phNumber = incomingNumber;

                        // These are reset before the task starts, so values from a previous call
                        // cannot show for this one.
                        operatorName = null;
                        stateName = null;
                        iconId = 0;
                        contactName=null;
                        // The task starts before the views below are looked up. Its onPostExecute
                        // is posted to this same thread, so it runs only after this method has
                        // assigned them.
                        new getDetailsFromDb().execute();
                        int LAYOUT_FLAG;
                        // TYPE_APPLICATION_OVERLAY is used from Android O on; earlier versions use
                        // TYPE_PHONE.
                        LAYOUT_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_PHONE;


                        // Full width and only as tall as its content. FLAG_NOT_FOCUSABLE keeps
                        // input focus with the call screen, and FLAG_LAYOUT_NO_LIMITS lets a drag
                        // move the window past the screen edges.
                        windowParams = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT, //width
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                LAYOUT_FLAG,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                                PixelFormat.TRANSLUCENT);

                        // The chosen gravity sets the origin that the drag offsets params.x and
                        // params.y are measured from.
                        if (pos == 1)
                            windowParams.gravity = Gravity.CENTER;
                        else if (pos == 2)
                            windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        else
                            windowParams.gravity = Gravity.TOP | Gravity.CENTER;

                        wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
                        // Inflated with no parent; windowParams supply its size and position when
                        // it is added.
                        hiddeninfo = (RelativeLayout) layoutInflater.inflate(R.layout.call_tracker, null);


                        hiddeninfo.setOnTouchListener(this);
                        hiddeninfo.setKeepScreenOn(true);


                        numberText = (TextView) hiddeninfo.findViewById(R.id.number);

                        numberText.setText(phNumber);

                        dismissButton = (Button) hiddeninfo.findViewById(R.id.button);
                        imageView = (ImageView) hiddeninfo.findViewById(R.id.logoimage);
                        operatoricon = (ImageView) hiddeninfo.findViewById(R.id.imgv2);
                        nameText = (TextView) hiddeninfo.findViewById(R.id.username);
                        lastCallText = (TextView) hiddeninfo.findViewById(R.id.timestamp);
                        network = (TextView) hiddeninfo.findViewById(R.id.network);
                        stateTv=(TextView) hiddeninfo.findViewById(R.id.state);
                        root = (RelativeLayout) hiddeninfo.findViewById(R.id.root);
                    }
                    return;
                }
            }
            // The standard call states are 0 (IDLE), 1 (RINGING) and 2 (OFFHOOK), so >= 3 takes in
            // any other value. OFFHOOK leaves the overlay showing during the call.
            if (state == TelephonyManager.CALL_STATE_IDLE || state >= 3) {
                if (hiddeninfo != null) {
                    try {
                        // This throws when the overlay was never attached, for example on API
                        // levels above 27. The exception is swallowed.
                        wm.removeViewImmediate(hiddeninfo);
                    } catch (Exception e) {

                    }
                    // Cleared even when the overlay was never attached, so the next call builds
                    // its own.
                    hiddeninfo = null;
                }
            }

        }


        /**
         * Matches call-log rows whose NUMBER equals the argument exactly and reads the cursor's
         * last row. With no rows, moveToLast fails and getString throws, so the result is null.
         * Example output: "5 minutes ago", measured from now with no minimum resolution.
         */
        private String getCallDetails(String[] selectionArgs) {
            String date = null;
            Cursor managedCursor = null;
            try{
                String whereClause=android.provider.CallLog.Calls.NUMBER+" = ? ";
                managedCursor = mcontext.getContentResolver().query( CallLog.Calls.CONTENT_URI, null, whereClause, selectionArgs, "");
                int number = managedCursor.getColumnIndex( CallLog.Calls.NUMBER );
                int type = managedCursor.getColumnIndex( CallLog.Calls.TYPE );
                int date1 = managedCursor.getColumnIndex( CallLog.Calls.DATE );
                int duration = managedCursor.getColumnIndex( CallLog.Calls.DURATION );
                managedCursor.moveToLast();
                String phNumber = managedCursor.getString( number );
                String callType = managedCursor.getString( type );
                String callDate = managedCursor.getString( date1 );
                date =  (String) DateUtils.getRelativeTimeSpanString(managedCursor.getLong(date1), System.currentTimeMillis(), 0L);
                managedCursor.close();

            }catch (Exception e){
                date = null;
                if (managedCursor != null) managedCursor.close();
            }

            return date;
        }


        @Override
        public boolean onTouch(View view, MotionEvent event) {
            try {
                int x_cord = (int) event.getRawX();
                int y_cord = (int) event.getRawY();

                WindowManager.LayoutParams params = null;


                try {
                    // If the layout params cannot be read as window params, the overlay is removed
                    // and cleared. Later uses of params then throw and are caught.
                    params = (WindowManager.LayoutParams) hiddeninfo.getLayoutParams();
                } catch (Exception e) {
                    try {
                        wm.removeView(hiddeninfo);
                        hiddeninfo = null;
                    } catch (Exception removeError) {

                    }

                }

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        try {
                            x_init_cord = x_cord;
                            y_init_cord = y_cord;
                            // These start values make each move relative to where the drag began,
                            // not to the previous move event.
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
                            // Applies the new offset at once, so the window follows the finger.
                            wm.updateViewLayout(hiddeninfo, params);
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        return false;
                }

                hiddeninfo.invalidate();

            } catch (Exception e) {
            }
            return true;
        }
    }


}
