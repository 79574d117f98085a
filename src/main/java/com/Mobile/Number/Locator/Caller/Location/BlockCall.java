/*
 * Receives phone-state broadcasts and, on Android API 27 or lower, ends a ringing call whose
 * number ends with a number stored in the block table, then logs the stored name, the incoming
 * number and a timestamp through DBclass. onReceive opens the database, reads all rows into a
 * cursor, builds the timestamp, compares the ringing number with each row, and calls cutCall,
 * which ends the call through the ITelephony object fetched by reflection inside that loop. The
 * cursor and database are closed at the end of every broadcast.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BlockCall extends BroadcastReceiver {
    DBclass CBdb;
	TelephonyManager tm;
	Cursor cr;
	String cbname,datetime;
	Context context;
	com.android.internal.telephony.ITelephony telephonyService;
	Boolean isBlockedno=false;
	private String incomingnumber;

	@Override
	public void onReceive(final Context context, final Intent intent) {

        try {
            CBdb = new DBclass(context);
            CBdb.openDatabase();
            cr = CBdb.getAllValues();
        } catch (Exception e) {
        }


        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
            String date = dateformat.format(calendar.getTime());
            date = date + " ";    //inserting a space to differentiate date and time
            // The result is the dd-MM-yyyy date, a space, then the time in the default locale's
            // time format.
            date += DateFormat.getTimeInstance().format(Calendar.getInstance().getTime());
            datetime=date;
        } catch (Exception e) {
        }

        Bundle b = intent.getExtras();
        // Reset on every broadcast so a match from an earlier call does not carry into this one.
        isBlockedno=false;

            // Only API 27 and below take this path; on newer versions no number is blocked or
            // logged.
            if (Build.VERSION.SDK_INT <=27) {
				if (b.getString("state").equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
					incomingnumber = b.getString("incoming_number");
					try {

						for (int i = 0; i < cr.getCount(); i++) {
							cr.moveToPosition(i);
							//Java reflection to access TelephonyManager hidden methods
							tm = (TelephonyManager) context
									.getSystemService(Context.TELEPHONY_SERVICE);
							@SuppressWarnings("rawtypes")
							Class c = Class.forName(tm.getClass().getName());
							Method m = c.getDeclaredMethod("getITelephony");
							m.setAccessible(true);
							telephonyService = (com.android.internal.telephony.ITelephony) m.invoke(tm); // Get the internal ITelephony object
							// Suffix match: an incoming "+15551234567" matches a stored
							// "5551234567", so a leading country code does not stop a match; if
							// several rows match, the last matching row's name is kept.
							if (incomingnumber.endsWith(cr.getString(2))) {
								isBlockedno=true;
								cbname=cr.getString(1);
							}
						}
					} catch (Exception e) {
					}
					if(isBlockedno){

                        // The call is ended before the log entry is written, using the name from
                        // the matching row.
                        cutCall();
                        CBdb.insertconValues(cbname, incomingnumber, datetime);

					}
				}
			}
        try {
            cr.close();
            CBdb.closeDatabase();
        } catch (Exception e) {
        }
	}


	public void cutCall(){
	    try {
            try {
                com.android.internal.telephony.ITelephony.class.getMethod("endCall").invoke(telephonyService); // Received call, use the internal ITelephony object and end the call
            } catch (Exception e) {
            }

            }
            catch (Exception e) {

		}

	}

}
