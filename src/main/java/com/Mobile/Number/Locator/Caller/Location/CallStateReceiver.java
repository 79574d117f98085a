/*
 * Watches phone call state and opens PopupAct with the caller's number once a call finishes. Below
 * API 30, each broadcast reaching onReceive registers one process-wide CustomPhoneStateListener if
 * none exists yet. It also copies the broadcast's incoming number into the static phNumber and
 * keeps the Context for later use. The listener tracks the previous state in prev_state and, on
 * the move to idle after ringing or off-hook, starts PopupAct on API 27 or lower. The listener is
 * an inner class, so the prev_state and mContext it reads belong to the receiver instance that
 * created it.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

public class CallStateReceiver extends BroadcastReceiver {
    private static final String TAG = "PhoneStateBroadcastReceiver";
    /**
     * Static, so the number written by onReceive is the same value the listener reads and may
     * overwrite, and it survives across receiver instances.
     */
    public static String tempPhone;
    public static String phNumber;

    public Context ctx;
    Context mContext;

    DatabaseHandler db;
    public boolean isOn = false;
    private int prev_state;
    public boolean incomingcall = false;
    public boolean callPopup;
    String operatorName;
    String stateName;
    String contactId;
    String contactName;
    String callerName;
    String mobile;
    String state;
    List<Contact> contacts;
    SharedPreferences app_Preferences;
    String incoming_nr;
    Boolean ispak = false;
    int width;
    int iconId;
    int mobilestrts;
    Thread backgroundThread;
    String result;
    Toast imageToast;
    int pos = 0;
    static CustomPhoneStateListener customPhoneListener;
    /**
     * Drawable ids picked by position; index 0 in both arrays is the invalid icon.
     */
    Integer[] pakicons = {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor, R.drawable.ufone, R.drawable.warid, R.drawable.zong};
    Integer[] icons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
            R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
            R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma,
            R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour,
            R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
            R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};


    @Override
    public void onReceive(final Context context, Intent intent) {
        // Call state listening is only registered below Android 11
        if (Build.VERSION.SDK_INT < 30) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The listener is static and registered once per process, so one call is seen by
            // one listener.
            if (customPhoneListener == null) {
                customPhoneListener = new CustomPhoneStateListener();
                telephony.listen(customPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
            // Runs only below API 30; on newer versions phNumber keeps whatever value it last had.
            phNumber = intent.getExtras().getString("incoming_number");
        } else {
            Log.v(TAG, "android 11");
        }
        app_Preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true when the popChecked key has never been written.
        callPopup = app_Preferences.getBoolean("popChecked", true);

        Log.v(TAG, "phoneNr: " + phNumber);
        // Stored for the listener, which starts PopupAct from this Context.
        mContext = context;
        ctx = context;

    }

    public class CustomPhoneStateListener extends PhoneStateListener {
        private static final String TAG = "CustomPhoneStateListener";

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Only a non-empty number replaces phNumber, so a state change reported without a
            // number keeps the one seen earlier.
            if (incomingNumber != null && incomingNumber.length() > 0)
                phNumber = incomingNumber;
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d(TAG, "CALL_STATE_RINGING");
                    prev_state = state;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.d(TAG, "CALL_STATE_OFFHOOK");
                    prev_state = state;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d(TAG, "CALL_STATE_IDLE==>" + incoming_nr);
                    //--------When an answered call ends---------------------------------------//
                    if ((prev_state == TelephonyManager.CALL_STATE_OFFHOOK)) {
                        // Resetting to idle here also keeps the ringing check below from firing
                        // for the same change; idle after idle starts nothing.
                        prev_state = state;
                        if (Build.VERSION.SDK_INT <= 27) {
                            Intent intent = new Intent(mContext, PopupAct.class);
                            // Needed because mContext is the receiver's Context, not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("Phoneno", phNumber);
                            mContext.startActivity(intent);
                        }
                    }

                    //---------When Canceld or Reject the Call--------------------------//
                    if ((prev_state == TelephonyManager.CALL_STATE_RINGING)) {
                        prev_state = state;

                        if (Build.VERSION.SDK_INT <= 27) {
                            Intent intent = new Intent(mContext, PopupAct.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("Phoneno", phNumber);
                            mContext.startActivity(intent);
                        }
                    }

                    break;

            }
        }

    }
}
