/*
 * Loads the device call log on a background task, turns each call into a map of display strings
 * and icon ids, and shows those maps in a list. For each number it strips a dialing prefix and
 * looks the leading digits up through DatabaseHandler to find an operator and region, falling back
 * to a not-found entry. Rows live in the static CallLogList, and the static listpos records the
 * row last tapped or long-pressed so the context menu and the next screen act on that row. The
 * context menu can call or message the number, or add it to a block list kept in DBclass, and an
 * interstitial ad may show after a row is opened.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CallLogs extends Activity {
    private static final String CALLTYPE = "calltype";
    private static final String DATE = "date";
    private static final String DURATION = "duration";
    private static final String ICON = "icon";
    private static final String NO = "no";
    private static final String OPERATOR = "operator";
    private static final String PATH = "path";
    private static final String PHNo = "phno";
    private static final String STATE = "state";
    /**
     * Position of the row last clicked or long-pressed; onContextItemSelected reads it to pick the
     * CallLogList entry, so it must be set before the context menu opens.
     */
    static int listpos = 0;
    /**
     * Incremented once per row click; being static, the count carries across instances of this
     * activity.
     */
    static int subpress = 2;
    /**
     * One map per call, keyed by the constants above; static, so it outlives an activity instance,
     * and it is cleared at the start of every load so rows do not pile up across reloads.
     */
    static ArrayList<HashMap<String, Object>> CallLogList = new ArrayList<>();
    DBclass CBdb;
    ProgressDialog Dialog;
    AdView adView;
    private CustomListAdapter adapter;
    AssetManager assetManager;
    int backClick;
    String cname;
    String cnum;
    List<Contact> contacts;
    public Context context;
    DatabaseHandler db;
    SharedPreferences.Editor editor;
    Intent i;
    LayoutInflater inflater;
    TextView info;
    private InterstitialAd interstitial;
    private InterstitialAd interstitial2;
    InputStream is;
    ListView listview;
    private ShareActionProvider mShareActionProvider;
    String mobile;
    String mobileno;
    String operator;
    String operatorVal;
    SharedPreferences pref;
    String state;
    String stateVal;
    Timer updateAdsTimer;
    /**
     * Set when the call log cannot be read; onPostExecute uses it to choose between the error
     * message and the empty-log message when no rows were added.
     */
    Boolean exception = false;
    Boolean invalidmobile = false;
    Boolean valid = true;
    int operatoricon = 0;

    /**
     * Runs on the AsyncTask worker thread. Adds one map per call-log row to CallLogList; if the
     * query or column lookup fails, nothing is added and exception is set. A failure inside the
     * loop stops reading, sets exception, and keeps the rows already added.
     */
    private void getCallDetails() {
        Integer[] callTypeIcons;
        Integer[] operatorIcons;
        Cursor cursor;
        int nameIndex;
        int numberIndex;
        int typeIndex;
        try {
            // Order is incoming, missed, outgoing, which differs from the platform type numbers 1,
            // 2, 3; the switch below maps each type to its index.
            callTypeIcons = new Integer[]{R.drawable.in, R.drawable.miscall, R.drawable.out};
            // Index 0 is the not-found icon; other entries are picked by the icon value each
            // looked-up contact carries, so that value must stay within these 25 entries. An
            // out-of-range value throws and is caught below, leaving the row without an icon key.
            operatorIcons = new Integer[]{R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};
            // A null projection returns all columns, and the default sort order lists the newest
            // calls first. A failure here, such as a missing permission, ends the method before
            // any row is read.
            cursor = getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
            nameIndex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            typeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);
        } catch (Exception e) {
            this.exception = true;
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // These are instance fields shared by every row, so they are reset here to keep
                // one number's result from carrying into the next.
                this.valid = true;
                this.invalidmobile = false;
                this.operatoricon = 0;
                String cachedName = cursor.getString(nameIndex);
                this.mobileno = cursor.getString(numberIndex);
                String type = cursor.getString(typeIndex);
                int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
                // The stored date is epoch milliseconds, formatted with the default locale's date
                // and time style.
                String date = DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(dateIndex)));
                // The log stores duration in seconds, so it is scaled to milliseconds for
                // getDuration; for example 3725 seconds becomes 3725000 and then "1:2:5".
                String duration = getDuration(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)) * 1000);
                HashMap<String, Object> hashMap = new HashMap<>();
                // Numbers of four characters or fewer skip the lookup and get the not-found entry.
                // A null number throws here instead, which ends the loop and sets exception.
                if (this.mobileno.length() <= 0 || this.mobileno.length() <= 4) {
                    this.valid = false;
                } else {
                    // Strip the country or trunk prefix and keep the digits used for the operator lookup
                    try {
                        // Checks run in order, and contains matches anywhere in the string. For
                        // "+919876543210" this branch keeps "9876"; "09876543210" is longer than
                        // 10 but starts with "09", so it reaches the leading-"0" branch and also
                        // keeps "9876"; "9876543210" falls through to the last branch and keeps
                        // its first four digits.
                        if (this.mobileno.contains("+91")) {
                            this.mobile = this.mobileno.substring(3, 7);
                        } else if (this.mobileno.contains("+1")) {
                            this.mobile = this.mobileno.substring(2, 5);
                        } else if (this.mobileno.contains("+001")) {
                            this.mobile = this.mobileno.substring(4, 7);
                        } else if (this.mobileno.length() > 10 && this.mobileno.substring(0, 2).contains("91")) {
                            this.mobile = this.mobileno.substring(2, 6);
                        } else if (this.mobileno.substring(0, 1).contains("1")) {
                            this.mobile = this.mobileno.substring(1, 4);
                        } else if (this.mobileno.substring(0, 3).contains("001")) {
                            this.mobile = this.mobileno.substring(3, 6);
                        } else if (this.mobileno.substring(0, 1).contains("0")) {
                            this.mobile = this.mobileno.substring(1, 5);
                        } else if (this.mobileno.substring(0, 1).contains("+")) {
                            this.mobile = this.mobileno.substring(1, 5);
                        } else {
                            this.mobile = this.mobileno.substring(0, 4);
                        }
                    } catch (Exception e) {
                        this.valid = false;
                    }
                }
                if (this.valid) {
                    // A new DatabaseHandler is built for each valid row. If the lookup throws, the
                    // map keeps only the keys put before the failure, possibly none of operator,
                    // state or icon, and getView then skips what it cannot read.
                    try {
                        this.contacts = new DatabaseHandler(this.context).getContactVal(this.mobile);
                        if (this.contacts.size() > 0) {
                            // When several contacts match, each one overwrites the same keys, so
                            // the last contact returned wins.
                            for (Contact contact : this.contacts) {
                                String log = "OperatorName: " + contact.getOperatorname() + " ,State Name: " + contact.getStatename() + " ,Icon Val: " + contact.getIconVal();
                                hashMap.put(OPERATOR, contact.getOperatorname());
                                hashMap.put(STATE, contact.getStatename());
                                hashMap.put(ICON, operatorIcons[contact.getIconVal()]);
                                Log.d("Name: ", log);
                            }
                        } else {
                            hashMap.put(OPERATOR, "Number not found.");
                            hashMap.put(STATE, "");
                            hashMap.put(ICON, operatorIcons[0]);
                        }
                    } catch (Exception e2) {
                    }
                } else {
                    hashMap.put(OPERATOR, "Number not found.");
                    hashMap.put(STATE, "");
                    hashMap.put(ICON, operatorIcons[0]);
                }
                try {
                    // With no cached contact name the number itself is shown, which is why the
                    // block-list action later treats a name equal to the number as unknown.
                    if (cachedName != null) {
                        hashMap.put(PHNo, cachedName);
                    } else {
                        hashMap.put(PHNo, this.mobileno);
                    }
                    hashMap.put(NO, this.mobileno);
                    hashMap.put(DATE, date);
                    hashMap.put(DURATION, duration);
                    // A type that is not a number throws to the catch below; the keys already put
                    // stay, and the row is still added.
                    switch (Integer.parseInt(type)) {
                        case CallLog.Calls.INCOMING_TYPE:
                            try {
                                hashMap.put(CALLTYPE, callTypeIcons[0]);
                                break;
                            } catch (Exception e4) {
                                break;
                            }
                        case CallLog.Calls.OUTGOING_TYPE:
                            try {
                                hashMap.put(CALLTYPE, callTypeIcons[2]);
                                break;
                            } catch (Exception e5) {
                                break;
                            }
                        case CallLog.Calls.MISSED_TYPE:
                            try {
                                hashMap.put(CALLTYPE, callTypeIcons[1]);
                                break;
                            } catch (Exception e6) {
                                break;
                            }
                    }
                } catch (Exception e7) {
                }
                // Every row that reaches this point is added, whether or not the lookup succeeded.
                CallLogList.add(hashMap);
            }
        } catch (Exception e8) {
            // onPostExecute shows the error text only when no rows were added, so a partial read
            // still shows its rows.
            this.exception = true;
        }
        try {
            // Reached both after normal completion and after a failure inside the loop, because
            // the loop's catch does not return.
            cursor.close();
        } catch (Exception e9) {
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds with no zero padding except the literal
     * "00" fields; 45000 gives "00:00:45", 125000 gives "00:2:5", and hours wrap at 24, so whole
     * days are dropped.
     */
    private String getDuration(long millis) {
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / 60000) % 60);
        int hours = (int) ((millis / 3600000) % 24);
        if (hours < 1) {
            if (minutes < 1) {
                if (seconds < 1) {
                    return "00:00:00";
                }
                return "00:00:" + seconds;
            }
            return "00:" + minutes + ":" + seconds;
        }
        return hours + ":" + minutes + ":" + seconds;
    }

    /**
     * The first run comes after 60000 ms and then one every 60000 ms; each run hands a Runnable to
     * the UI thread. onDestroy cancels the timer so it stops with the activity.
     */
    private void initUpdateAdsTimer() {
        this.updateAdsTimer = new Timer();
        this.updateAdsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                CallLogs.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }, 60000L, 60000L);
    }

    /**
     * Builds the plain-text share message that onCreateOptionsMenu gives to the share provider.
     */
    private Intent getDefaultIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        try {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Caller Location Tracker");
            intent.putExtra(Intent.EXTRA_TEXT, "Please Download Caller Location Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.Mobile.Number.Locator.Caller.Location");
            return intent;
        } catch (Exception e) {
            return intent;
        }
    }

    /**
     * Shows the ad only when loadAd has stored one; the field is null before loading finishes and
     * after a shown ad is dismissed or fails to show.
     */
    public void displayInterstitial() {
        if (this.interstitial != null) {
            this.interstitial.show(this);
        }
    }

    /**
     * Same as displayInterstitial, for the second ad field.
     */
    public void displayInterstitial2() {
        if (this.interstitial2 != null) {
            this.interstitial2.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_call_logs);
        try {
            // All the setup below shares one try, so a failure at any step leaves the later
            // listeners and the load unset.
            this.context = getApplicationContext();
            this.pref = PreferenceManager.getDefaultSharedPreferences(this);
            this.editor = this.pref.edit();
            this.info = findViewById(R.id.info);
            this.listview = findViewById(R.id.log_list);
            this.CBdb = new DBclass(this);
            // Opened here so the block-list action in the context menu can insert into it.
            this.CBdb.openDatabase();
            // With the list registered, a long press opens the menu built in onCreateContextMenu.
            registerForContextMenu(this.listview);
            try {
                // This constructs the inner AsyncTask class, which shares its name with the
                // getCallDetails method it calls on its worker thread.
                new getCallDetails().execute();
            } catch (Exception e) {
            }
            this.listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                    CallLogs.listpos = position;
                    // Returning false lets the long press go on to open the context menu, with
                    // listpos already set for it.
                    return false;
                }
            });
            this.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        CallLogs.this.listview.getItemAtPosition(position);
                        CallLogs.listpos = position;
                        CallLogs.subpress++;
                        // The next screen starts first; an ad, if one is loaded, is shown
                        // afterwards, with the first ad field preferred over the second.
                        CallLogs.this.startActivity(new Intent(CallLogs.this.getApplicationContext(), CallActivity.class));
                        try {
                            if (CallLogs.this.interstitial != null) {
                                CallLogs.this.displayInterstitial();
                            } else if (CallLogs.this.interstitial2 != null) {
                                CallLogs.this.displayInterstitial2();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e2) {
                    }
                }
            });
        } catch (Exception e3) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from outliving the activity when it finishes
        // during a load.
        if (this.Dialog != null && this.Dialog.isShowing()) {
            this.Dialog.dismiss();
        }
        if (this.updateAdsTimer != null) {
            this.updateAdsTimer.cancel();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        contextMenu.setHeaderTitle("Select");
        // All three items share the list's view id, so onContextItemSelected tells them apart by
        // title.
        contextMenu.add(0, view.getId(), 0, "Call");
        contextMenu.add(0, view.getId(), 0, "Message");
        contextMenu.add(0, view.getId(), 0, "Add to Block list");
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // Reads the row saved in listpos; PHNo holds the contact name or, when there is none, the
        // number itself.
        this.cname = CallLogList.get(listpos).get(PHNo).toString();
        this.cnum = CallLogList.get(listpos).get(NO).toString();
        if (menuItem.getTitle() == "Call") {
            try {
                // ACTION_CALL places the call directly; a failure such as a missing permission is
                // swallowed and the item still counts as handled.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + this.cnum));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                return true;
            }
        } else if (menuItem.getTitle() == "Message") {
            try {
                // Opens a messaging app with the number filled in and an empty body.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("sms_body", "");
                intent.putExtra("address", this.cnum);
                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
                return true;
            } catch (Exception e2) {
                return true;
            }
        } else if (menuItem.getTitle() == "Add to Block list") {
            try {
                // A name equal to the number means the log had no cached name, so the entry is
                // stored as Unknown.
                if (this.cname.equals(this.cnum)) {
                    this.cname = "Unknown";
                }
                this.CBdb.insertValues(this.cname, this.cnum);
                Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_LONG).show();
                return true;
            } catch (Exception e3) {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menushare, menu);
            // The share provider is taken from the inflated menu item; if the item or provider is
            // missing, the exception is swallowed and the menu still shows.
            this.mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share));
            this.mShareActionProvider.setShareIntent(getDefaultIntent());
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Items 2 and 3 each open a fixed web page in a viewer, and a failed start still counts as
        // handled; any other id goes to the default handling.
        if (itemId == 2) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://www.appdeveloper.example"))));
                return true;
            } catch (Exception e) {
                return true;
            }
        } else if (itemId != 3) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.facebook.com/AppDeveloperPage"))));
                return true;
            } catch (Exception e2) {
                return true;
            }
        }
    }

    /**
     * Loads the call log off the UI thread: onPreExecute shows a blocking dialog, doInBackground
     * clears and refills CallLogList, and onPostExecute binds the list or shows a message.
     */
    private class getCallDetails extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            try {
                CallLogs.this.Dialog = new ProgressDialog(CallLogs.this);
                // Not cancellable, so the user waits until onPostExecute or onDestroy dismisses
                // it.
                CallLogs.this.Dialog.setCancelable(false);
                CallLogs.this.Dialog.setMessage("Please wait...");
                CallLogs.this.Dialog.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The list is static and may still hold rows from an earlier load.
                CallLogs.CallLogList.clear();
            } catch (Exception e) {
            }
            try {
                CallLogs.this.getCallDetails();
                // The result is the lookup digits of the last valid row read; onPostExecute does
                // not use it.
                return CallLogs.this.mobile;
            } catch (Exception e2) {
                return CallLogs.this.mobile;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (CallLogs.this.Dialog.isShowing()) {
                    CallLogs.this.Dialog.dismiss();
                }
                // With no rows, the exception flag picks the error text over the empty-log text.
                if (CallLogs.CallLogList.size() <= 0) {
                    CallLogs.this.info.setText(CallLogs.this.exception ? "Exception occured while retriving your call logs." : "NO CALL LOGS EXISTS.");
                    CallLogs.this.info.setVisibility(View.VISIBLE);
                    return;
                }
                try {
                    // The adapter is given the application context, so rows are inflated without
                    // the activity theme.
                    CallLogs.this.listview.setAdapter(new CustomListAdapter(CallLogs.this.context, CallLogs.CallLogList));
                } catch (Exception e) {
                    CallLogs.this.info.setText("Exception occured while retriving your call logs.");
                    CallLogs.this.info.setVisibility(View.VISIBLE);
                }
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Count and items come from the list passed in, while getView reads the static CallLogList
     * directly, so both must be the same list, as onPostExecute ensures.
     */
    public class CustomListAdapter extends BaseAdapter {
        private ArrayList<HashMap<String, Object>> listData;
        private LayoutInflater layoutInflater;

        public CustomListAdapter(Context context, ArrayList listData) {
            this.listData = listData;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.listData.size();
        }

        @Override
        public Object getItem(int i) {
            return this.listData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id, so ids follow list order rather than call-log
            // ids.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row already carries its ViewHolder in its tag, so the child views are
            // looked up only when a row is first inflated.
            if (view == null) {
                view = this.layoutInflater.inflate(R.layout.calllog_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.callType = view.findViewById(R.id.calltype);
                viewHolder.icon = view.findViewById(R.id.icon);
                viewHolder.phNo = view.findViewById(R.id.tv1);
                viewHolder.duration = view.findViewById(R.id.tv2);
                viewHolder.date = view.findViewById(R.id.tv3);
                viewHolder.operator = view.findViewById(R.id.tv4);
                viewHolder.state = view.findViewById(R.id.tv5);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // A call type other than 1, 2 or 3 has no CALLTYPE key and shows no call-type image.
            try {
                Integer callTypeIcon = (Integer) CallLogs.CallLogList.get(i).get(CallLogs.CALLTYPE);
                // Unboxing throws when the row has no icon key, as after a failed lookup; the
                // catch then leaves both images unchanged, which on a recycled row means the
                // previous row's images.
                int operatorIcon = (Integer) CallLogs.CallLogList.get(i).get(CallLogs.ICON);
                viewHolder.callType.setImageDrawable(callTypeIcon == null ? null : CallLogs.this.getResources().getDrawable(callTypeIcon));
                viewHolder.icon.setImageDrawable(CallLogs.this.getResources().getDrawable(operatorIcon));
            } catch (Exception e) {
            }
            try {
                // Fields are set in order, so a missing value, such as the operator after a failed
                // lookup, throws and leaves that field and the state field unchanged.
                viewHolder.phNo.setText(CallLogs.CallLogList.get(i).get(CallLogs.PHNo).toString());
                viewHolder.duration.setText(CallLogs.CallLogList.get(i).get(CallLogs.DURATION).toString());
                viewHolder.date.setText(CallLogs.CallLogList.get(i).get(CallLogs.DATE).toString());
                viewHolder.operator.setText(CallLogs.CallLogList.get(i).get(CallLogs.OPERATOR).toString());
                viewHolder.state.setText(CallLogs.CallLogList.get(i).get(CallLogs.STATE).toString());
            } catch (Exception e2) {
            }
            return view;
        }

        /**
         * Caches a row's child views so getView can fill a recycled row without repeated
         * findViewById calls.
         */
        class ViewHolder {
            ImageView callType;
            TextView date;
            TextView duration;
            ImageView icon;
            TextView operator;
            TextView phNo;
            TextView state;
        }
    }

    /**
     * Stores a loaded ad in interstitial and attaches callbacks that clear it once it is dismissed
     * or fails to show; a failed load leaves it null.
     */
    public void loadAd() {
        InterstitialAd.load(this, getResources().getString(R.string.admob_full_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                CallLogs.this.interstitial = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                CallLogs.this.interstitial = interstitialAd;
                Toast.makeText(CallLogs.this, "onAdLoaded()", Toast.LENGTH_SHORT).show();
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field before reloading keeps a dismissed ad from being
                        // shown again; the reloaded ad gets no full-screen callback, so its own
                        // dismissal triggers no further reload.
                        CallLogs.this.interstitial = null;
                        Log.d("TAG", "The ad was dismissed.");
                        InterstitialAd.load(CallLogs.this, CallLogs.this.getResources().getString(R.string.admob_full_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd2) {
                                CallLogs.this.interstitial = interstitialAd2;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // With the field cleared, the next row click falls back to the second ad
                        // field.
                        CallLogs.this.interstitial = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }
}
