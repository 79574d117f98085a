/*
 * Lists the device's contacts that have a phone number, each tagged with an operator, a state and
 * an icon looked up in a local database by a prefix of the number, and opens ContactsCallActivity
 * when a row is tapped. onCreate sets up the banner ad and analytics, then either asks for contact
 * access (perDilog, then onRequestPermissionsResult) or starts the getCallDetails task directly.
 * That task clears and refills the static CantactList off the UI thread and then gives it to
 * CustomListAdapter. Tapping a row stores its index in static listpos and, unless isshowadfirst is
 * set, tries to show an interstitial from adUntil before the detail screen opens.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.google.firebase.FirebaseApp;

public class Contacts extends Activity {

    private static final String TAG = "FBLOG";
    /**
     * When false, a row tap goes through callenew_ad so an interstitial is tried first; when true,
     * the tap opens ContactsCallActivity at once.
     */
    public static boolean isshowadfirst;
    /**
     * Index of the last tapped or long-pressed row, static so other classes can read it without
     * holding this instance.
     */
    static int listpos;
    private static final String PHNo = "phno";
    private static final String NAME = "name";
    private static final String DATE = "date";
    private static final String DURATION = "duration";
    private static final String OPERATOR = "operator";
    private static final String STATE = "state";
    private static final String ICON = "icon";
    private static final String NO = "no";
    static int subpress = 2;
    /**
     * One map per listed contact, keyed by the constants above; it is static, cleared at the start
     * of every getCallDetails run and read directly by CustomListAdapter.getView.
     */
    static ArrayList<HashMap<String, Object>> CantactList = new ArrayList<>();
    /**
     * Built during field initialisation with this activity, before onCreate has run; callenew_ad
     * reads its three interstitial slots.
     */
    AdUntil adUntil = new AdUntil(this);
    Activity activity;
    ListView listview;
    AdView adView;
    Cursor c;
    Cursor phones;
    String mobile;
    String mobileno;
    String name;
    String cname;
    String cnum;
    ProgressDialog Dialog;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Bundle bundle;
    boolean first;
    Intent i;
    LayoutInflater inflater;
    TextView info;
    RelativeLayout banneradspace;
    LinearLayout load_FB_AdMob_ad;
    InputStream is;
    private ProgressDialog dialog_p;
    List<Contact> contacts;
    DatabaseHandler db;
    Boolean exception;
    String operator;
    String state;
    String stateVal;
    AssetManager assetManager;
    /**
     * The chained assignment sets both exception and invalidmobile to false.
     */
    Boolean invalidmobile = exception = false;
    int backClick;
    int operatoricon = 0;
    private CustomListAdapter adapter;
    private FirebaseAnalytics firebaseAnalytics;
    private FrameLayout adContainerView;
    private AdView adaptive_adView;
    private ShareActionProvider mShareActionProvider;
    List<String> permissionsNeeded;
    List<String> permissionsList;
    private static final int PERMISSION_REQUEST_CODE = 1;
    DBclass CBdb;
    Timer updateAdsTimer;
    String operatorVal;

    public Context context;
    /**
     * Reset to true for each contact in getCallDetails() and set false when no usable prefix can
     * be taken from the number.
     */
    Boolean valid = true;

    /**
     * Adds the permission to permissionsList whenever it is not yet granted, and returns false
     * only when it is missing and no rationale needs to be shown; a granted permission returns
     * true and leaves the list unchanged.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner; for example, a
     * container not yet laid out on a 1080-pixel screen at density 2.75 gives 1080 / 2.75 = 392 dp
     * after the int cast.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Walks every contact, reads the first phone number of each contact with one, derives a lookup
     * prefix, fetches operator, state and icon from DatabaseHandler and appends one map per
     * contact to CantactList. It runs from getCallDetails.doInBackground, so it must not touch
     * views.
     */
    private void getCallDetails() {

        try {
            // Order matters: the icon value stored in the database is used as an index into this
            // array, and index 0 is the icon used for any number that cannot be matched.
            Integer[] img = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,
                    R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom,
                    R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
                    R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
                    R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,
                    R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone,
                    R.drawable.videoconmobile, R.drawable.reliancejio};
            c = getApplicationContext().getContentResolver().query(
                    ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            while (c.moveToNext()) {
                String contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));


                // Contacts without a phone number are skipped, so they never reach CantactList.
                if (c.getString(c.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                )).equalsIgnoreCase("1")) {


                    // Selects the phone rows of this one contact by joining its id into the
                    // selection string.
                    phones = getApplicationContext().getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null,
                            null);

                    // Only the first phone row is used; if there is none, reading it throws and
                    // mobileno becomes null below.
                    phones.moveToFirst();


                    try {

                        mobileno = phones.getString(phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Keeps digits only, so "+91 98765-43210" becomes "919876543210".
                        mobileno = mobileno.replaceAll("[^0-9]", "");

                    } catch (Exception ignored) {
                        mobileno = null;
                    }
                    phones.close();


                    try {

                        name = c.getString(c.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME));

                    } catch (Exception ignored) {
                    }



                    try {
                        valid = true;
                        HashMap<String, Object> map = new HashMap<String, Object>();

                        // a missing number skips this contact entirely
                        if (mobileno.length() > 0) {
                            // Picks the digits after a country or trunk prefix as the database
                            // key, tested in this order. For example "919876543210" (12 digits,
                            // starts with 91) gives "9876", "15551234567" gives "555",
                            // "0015551234567" gives "555", "09876543210" gives "9876" and
                            // "9876543210" gives "9876". Numbers of four digits or fewer are
                            // marked invalid, as is any number where a substring goes out of
                            // range.
                            if (mobileno.length() > 4) {
                                try {
                                    if (mobileno.contains("+91")) {
                                        mobile = mobileno.substring(3, 7);
                                    } else if (mobileno.contains("+1")) {
                                        mobile = mobileno.substring(2, 5);
                                    } else if (mobileno.contains("+001")) {
                                        mobile = mobileno.substring(4, 7);
                                    } else if (mobileno.length() > 10 && mobileno.substring(0, 2).contains("91")) {
                                        mobile = mobileno.substring(2, 6);
                                    } else if (mobileno.substring(0, 1).contains("1")) {
                                        mobile = mobileno.substring(1, 4);
                                    } else if (mobileno.substring(0, 3).contains("001")) {
                                        mobile = mobileno.substring(3, 6);
                                    } else if (mobileno.substring(0, 1).contains("0")) {
                                        mobile = mobileno.substring(1, 5);
                                    } else if (mobileno.substring(0, 1).contains("+")) {
                                        mobile = mobileno.substring(1, 5);
                                    } else {
                                        mobile = mobileno.substring(0, 4);
                                    }
                                } catch (Exception ignored) {
                                    valid = false;
                                }
                            } else valid = false;
                        } else valid = false;

                        try {
                            if (!valid) {
                                map.put(OPERATOR, "Number not found.");
                                map.put(STATE, "");
                                map.put(ICON, img[0]);

                            } else {
                                // Uses the application context saved in onCreate, so context must
                                // be set before this task runs.
                                DatabaseHandler db = new DatabaseHandler(context);

                                contacts = db.getContactVal(mobile);
                                // When several rows match the prefix, each loop pass overwrites
                                // the same keys, so the last row wins.
                                if (contacts.size() > 0) {
                                    for (Contact cn : contacts) {
                                        String log = "OperatorName: " + cn.getOperatorname() + " ,State Name: " +
                                                cn.getStatename() + " ,Icon Val: " + cn.getIconVal();

                                        map.put(OPERATOR, cn.getOperatorname());
                                        map.put(STATE, cn.getStatename());
                                        // An icon value outside the array throws here, and the
                                        // catch below then leaves this map without operator, state
                                        // and icon.
                                        map.put(ICON, img[cn.getIconVal()]);

                                        // Writing OperatorName information to log
                                        Log.d("Name: ", log);
                                    }
                                } else {
                                    {
                                        map.put(OPERATOR, "Number not found.");
                                        map.put(STATE, "");
                                        map.put(ICON, img[0]);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }


                        try {

                            // The map is added even when the operator lookup failed, so one row
                            // appears per contact with a phone number whose digit string could be
                            // read.
                            map.put(NAME, name);
                            map.put(NO, mobileno);
                            CantactList.add(map);


                        } catch (Exception ignored) {
                        }

                    } catch (Exception ignored) {

                    }


                }
            }
            // The contacts cursor is closed only when the loop finishes without throwing; the
            // outer catch skips this line.
            c.close();


        } catch (Exception ignored) {


        }

    }


    /**
     * Builds a plain-text share intent with a fixed subject and message.
     */
    private Intent getDefaultIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Caller Location Tracker App");
        intent.putExtra(Intent.EXTRA_TEXT, "Please Download Caller Location Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.example.callerlocation");
        return intent;
    }

    /**
     * Schedules a timer task whose first run comes after 60 000 ms and which repeats every 60 000
     * ms, posting its work to the UI thread; onDestroy cancels it.
     */
    private void initUpdateAdsTimer() {
        try {
            updateAdsTimer = new Timer();
            updateAdsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }, 60 * 1000, 60 * 1000);
        } catch (Exception ignored) {
        }
    }

    /**
     * On API 23 and above, decides whether contact access must be requested first: any missing
     * permission opens perDilog, otherwise the contact list loads at once.
     */
    private void insertDummyContactWrapper() {
        permissionsNeeded = new ArrayList<String>();
        permissionsList = new ArrayList<String>();
        if (!addPermission(permissionsList, Manifest.permission.READ_CONTACTS))
            permissionsNeeded.add("READ_CONTACTS");

        if (permissionsList.size() > 0) {
            perDilog();
        } else {
            try {
                new getCallDetails().execute();
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Puts a new adaptive banner into the ad container, replacing any earlier view, and logs
     * impression, click and paid events to Firebase Analytics.
     */
    private void loadAdaptiveBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // getAdSize reads adContainerView, so the container must be looked up before this call.
        AdSize adSize = getAdSize();
        adaptive_adView.setAdSize(adSize);
        adaptive_adView.loadAd(adRequest);

        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A loaded banner hides the banneradspace view.
                banneradspace.setVisibility(View.GONE);

                // Uses the shared bundle field, which onCreate assigns just after this method
                // returns; each event adds its own key to that same bundle, so later events also
                // carry keys put by earlier ones.
                bundle.putString("cntct_ban_imp", "cntct_ban_imp");
                firebaseAnalytics.logEvent("cntct_ban_imp", bundle);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                bundle.putString("cntct_ban_clik", "cntct_ban_clik");
                firebaseAnalytics.logEvent("cntct_ban_clik", bundle);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

                bundle.putString("cntct_ban_show", "cntct_ban_show");
                firebaseAnalytics.logEvent("cntct_ban_show", bundle);
            }
        });

        adaptive_adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // A new local Bundle is used here, so paid-event data does not mix with the keys
                // collected in the shared field.
                Bundle bundle = new Bundle();
                bundle.putLong("valuemicros", adValue.getValueMicros());
                bundle.putString("currency", adValue.getCurrencyCode());
                bundle.putInt("precision", adValue.getPrecisionType());
                bundle.putString("adunitid", adaptive_adView.getAdUnitId());
                bundle.putString("network", adaptive_adView.getResponseInfo().getMediationAdapterClassName());
                firebaseAnalytics.logEvent("paid_ad_impression", bundle);
            }
        });

    }

    /**
     * Same banner setup as loadAdaptiveBanner but with the mid ad unit and no analytics.
     */
    private void loadAdaptiveBanner_Mid() {
        adContainerView = findViewById(R.id.ad_view_container);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id_mid));
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adaptive_adView.setAdSize(adSize);
        adaptive_adView.loadAd(adRequest);

        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

    }

    /**
     * Places a direct call to cnum; ACTION_CALL needs the CALL_PHONE permission that
     * isPermissionGranted requests, and any failure is dropped silently.
     */
    public void callAct() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + cnum));
            startActivity(callIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the first available interstitial from adUntil in the order interstitial,
     * interstitial_mid, interstitial_low. If none is ready it asks adUntil to load one, shows a
     * non-cancelable progress dialog, and after 1000 * 5 + 800 = 5800 ms tries the same order
     * again; only when all three are still missing does this method itself start
     * ContactsCallActivity.
     */
    public void callenew_ad() {

        if (adUntil.interstitial != null) {
            adUntil.interstitial.show(this);
        } else if (adUntil.interstitial_mid != null) {
            adUntil.interstitial_mid.show(this);
        } else if (adUntil.interstitial_low != null) {
            adUntil.interstitial_low.show(this);
        } else {

            adUntil.loadAd_newAd();

            dialog_p.setMessage("loading...");
            dialog_p.show();
            dialog_p.setCancelable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The delayed task may run after the activity is gone, so it stops here
                    // instead of using dialogs or starting activities.
                    if (isDestroyed())
                        return;

                    if (dialog_p != null) {
                        if (dialog_p.isShowing()) {
                            dialog_p.dismiss();
                        }
                    }

                    if (adUntil.interstitial != null) {
                        adUntil.interstitial.show(Contacts.this);
                    } else if (adUntil.interstitial_mid != null) {
                        adUntil.interstitial_mid.show(Contacts.this);
                    } else if (adUntil.interstitial_low != null) {
                        adUntil.interstitial_low.show(Contacts.this);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ContactsCallActivity.class);
                        startActivity(intent);
                    }

                }
            }, 1000 * 5 + 800);

        }
    }


    /**
     * Returns true when CALL_PHONE is already granted, or on API levels below 23. Otherwise it
     * asks for it with request code 1 and returns false; the answer then arrives later in
     * onRequestPermissionsResult.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {

                Log.v("TAG", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_logs);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Firebase is initialised before FirebaseAnalytics.getInstance is called further down.
        FirebaseApp.initializeApp(this);
        try {

            context = getApplicationContext();
            pref = PreferenceManager.getDefaultSharedPreferences(this);
            editor = pref.edit();

            info = findViewById(R.id.info);
            listview = findViewById(R.id.log_list);

            CBdb = new DBclass(this);
            // The DBclass database is opened once here, before any contact lookup runs.
            CBdb.openDatabase();

            registerForContextMenu(listview);
            banneradspace = findViewById(R.id.banneradspace);
            dialog_p = new ProgressDialog(Contacts.this);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            // Must follow the banneradspace and firebaseAnalytics lookups, because the ad
            // listeners use both.
            loadAdaptiveBanner();
            bundle = new Bundle();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                insertDummyContactWrapper();
            } else {
                try {
                    new getCallDetails().execute();
                } catch (Exception ignored) {
                }
            }

            listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returning false lets the long press go on to the context menu registered
                    // above, with listpos already set for it.
                    listpos = position;
                    return false;
                }
            });
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        listview.getItemAtPosition(position);
                        listpos = position;

                        if (!isshowadfirst) {

                            // Sets adUntil.activity_num to 10 before callenew_ad asks adUntil for
                            // an interstitial.
                            adUntil.activity_num = 10;
                            callenew_ad();
                        } else {
                            Intent intent = new Intent(Contacts.this.getApplicationContext(), ContactsCallActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }


                }
            });

        } catch (Exception e) {
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created only by initUpdateAdsTimer, so it can be null here.
        if (updateAdsTimer != null) {
            updateAdsTimer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                int check = 0;

                if (grantResults.length == permissionsList.size()) {
                    for (int i = 0; i < permissionsList.size(); i++)
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            check++;
                        }
                }

                if (check == permissionsList.size()) {
                    try {
                        new getCallDetails().execute();
                    } catch (Exception ignored) {
                    }
                }

            }
            break;
        }

    }

    /**
     * Shows a full-screen, non-cancelable explanation dialog. Close just dismisses it without
     * asking and without loading contacts, while the allow button dismisses it and requests every
     * entry of permissionsList with PERMISSION_REQUEST_CODE.
     */
    public void perDilog() {

        final Dialog openDialog = new Dialog(Contacts.this);
        openDialog.setContentView(R.layout.contact_permission);
        openDialog.setCanceledOnTouchOutside(false);
        openDialog.setCancelable(false);
        openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        openDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Button close = openDialog.findViewById(R.id.close_p);
        ImageView allowper = openDialog.findViewById(R.id.allowper);
        final RelativeLayout per_dilog = openDialog.findViewById(R.id.per_dilog);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openDialog.dismiss();
            }

        });
        allowper.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openDialog.dismiss();


                // Either path ends in the same request; the branch only differs in building the
                // message text first.
                if (permissionsNeeded.size() > 0) {
                    try {
                        String message = "You need to grant access to " + permissionsNeeded.get(0);
                        for (int i = 1; i < permissionsNeeded.size(); i++)
                            message = message + ", " + permissionsNeeded.get(i);

                        ActivityCompat.requestPermissions(Contacts.this, permissionsList.toArray(new String[permissionsList.size()]),
                                PERMISSION_REQUEST_CODE);
                        return;
                    } catch (Exception ignored) {
                    }
                }
                ActivityCompat.requestPermissions(Contacts.this, permissionsList.toArray(new String[permissionsList.size()]),
                        PERMISSION_REQUEST_CODE);

            }

        });

        openDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with nothing added to the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Loads the contact list off the UI thread: onPreExecute shows a cancelable progress dialog,
     * doInBackground rebuilds CantactList, and onPostExecute hides the dialog and shows the list
     * or a message.
     */
    private class getCallDetails extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            try {
                Dialog = new ProgressDialog(Contacts.this);
                Dialog.setCancelable(true);
                Dialog.setMessage("Please wait...");
                Dialog.show();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Clearing first means that starting the task again replaces the list instead of
                // adding duplicate rows.
                CantactList.clear();
            } catch (Exception ignored) {
            }

            try {
                getCallDetails();
            } catch (Exception ignored) {
            }

            // Returns the prefix from the last contact handled; onPostExecute does not read it.
            return mobile;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (Dialog.isShowing()) {
                    Dialog.dismiss();
                }
                // An empty result, including one caused by a failed contacts query, shows the "no
                // contacts" text instead of the list.
                if (CantactList.size() <= 0) {
                    info.setText("NO CONTACTS EXISTS.");
                    info.setVisibility(View.VISIBLE);
                } else {
                    try {
                        listview.setAdapter(new CustomListAdapter(context, CantactList));
                    } catch (Exception e) {
                        info.setText("Exception occured while retriving your contacts.");
                        info.setVisibility(View.VISIBLE);
                    }

                }
            } catch (Exception ignored) {
            }
        }


    }


    /**
     * Binds each row map to the calllog_list_item layout, reusing row views through ViewHolder
     * tags.
     */
    public class CustomListAdapter extends BaseAdapter {
        private ArrayList<HashMap<String, Object>> listData;

        private LayoutInflater layoutInflater;

        /**
         * The list is stored for getCount and getItem, while getView reads the static CantactList,
         * which is the same list when created from onPostExecute.
         */
        public CustomListAdapter(Context context, ArrayList listData) {
            this.listData = listData;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.calllog_list_item, null);
                    holder = new ViewHolder();
                    holder.callType = convertView.findViewById(R.id.calltype);
                    holder.icon = convertView.findViewById(R.id.icon);
                    holder.phNo = convertView.findViewById(R.id.tv1);
                    holder.duration = convertView.findViewById(R.id.tv2);
                    holder.date = convertView.findViewById(R.id.tv3);
                    holder.operator = convertView.findViewById(R.id.tv4);
                    holder.state = convertView.findViewById(R.id.tv5);
                    convertView.setTag(holder);

                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // The stored icon is an Integer drawable id taken from the img array in
                // getCallDetails().
                int icon = (int) CantactList.get(position).get(ICON);
                Drawable iconDrawable = getResources().getDrawable(icon);
                holder.icon.setImageDrawable(iconDrawable);

                // The holder field names do not match the data: tv1 gets the contact name, tv3 the
                // state, tv4 the number and tv5 the operator; the duration and call-type views are
                // hidden.
                holder.phNo.setText(CantactList.get(position).get(NAME).toString());
                holder.duration.setVisibility(View.GONE);
                holder.callType.setVisibility(View.GONE);

                holder.date.setText(CantactList.get(position).get(STATE).toString());
                holder.operator.setText(CantactList.get(position).get(NO).toString());
                // A map without any of these keys makes toString throw, and the catch then returns
                // the row as bound so far.
                holder.state.setText(CantactList.get(position).get(OPERATOR).toString());
            } catch (Exception ignored) {
            }

            return convertView;
        }


        class ViewHolder {

            TextView phNo, duration, date, state, operator;
            ImageView callType, icon;

        }

    }


}
