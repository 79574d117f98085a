/*
 * Looks up the operator and region for a phone number prefix typed by the user and shows them in a
 * result panel. The find button checks the input against the country chosen in the spinner. It
 * stores a 3- or 4-digit prefix in mobile and the full or padded number in mobileno, then runs
 * getCallDetails. That task queries DatabaseHandler off the UI thread. Back on the UI thread, it
 * either maps Pakistani prefixes by fixed rules or fills the panel from the returned contacts.
 * Coordinates are kept in the static lat and lng, and tapping the panel opens Location only once
 * lat is set.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class Search extends Activity {

    SharedPreferences pref;
    Context context;
    SharedPreferences app_Preferences;
    AssetManager assetManager;
    TextView operatorname, statename,contactname,countryname;
    /**
     * mobile holds the prefix used for the database query, and the Pakistan branch later
     * overwrites it with a two-digit prefix; mobileno holds the trimmed input, padded with X to
     * ten characters when only a prefix was typed.
     */
    String mobile, mobileno,operatorVal,stateVal,operator,state;
    /**
     * Set together with lat and lng after each successful lookup; being static, it keeps its value
     * beyond this activity instance until the next lookup replaces it.
     */
    public static String areaAddress;
    ProgressDialog Dialog;
    EditText mobilenum;
    ImageView operatoricon;
    int operatoriconid;
    RelativeLayout t1;
    List<Contact> contacts;
    SharedPreferences.Editor editor;
    Button find;
    RelativeLayout mainViewLayout,map_img;

    private ShareActionProvider mShareActionProvider;

    protected static final String TAG = Location.class.getSimpleName();
    int backClick;
    Intent i;
    /**
     * The result panel's click handler opens Location only when lat is non-null, so these stay
     * null until a lookup succeeds in this process.
     */
    static String lat, lng;
    String callerName;
    Spinner countryType;
    int mobilestrts;

    /**
     * Indexed directly by Contact.getIconVal(), so the order of entries must match the icon values
     * stored with the rows; index 0 is R.drawable.invalid.
     */
    Integer[] icons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,
            R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom,
            R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,
            R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
            R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
            R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo,
            R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma,
            R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile,  R.drawable.reliancejio};
    /**
     * Indexed by fixed positions in the Pakistan branch of onPostExecute, not by stored values, so
     * reordering it changes which logo each prefix shows.
     */
    Integer[] pakicons = {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor,
            R.drawable.ufone, R.drawable.warid, R.drawable.zong};
    int subpress = 2;
    Boolean invalidmobile = false;
    AlertDialog.Builder alertbox;
    public Context ctx;
    /**
     * Order matters because the selected item id is compared with 0, 1 and 3: id 0 is treated as
     * INDIA, ids from 1 up as three-digit-prefix countries, and 3 as PAKISTAN.
     */
    String[] select = {"INDIA", "USA", "CANADA","PAKISTAN"};

    private LinearLayout nativeAdContainer;
    private LinearLayout adView1;
    private TextView nativeAdStatus;
    private FirebaseAnalytics firebaseAnalytics;
    AdView g_adView;
    RelativeLayout banFbLay,adlay;
    boolean isfbloaded = false;

    /**
     * Builds the plain-text share intent that onCreateOptionsMenu hands to the
     * ShareActionProvider; subject and body are fixed strings.
     */
    private Intent getDefaultIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        try {

            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Caller Location Tracker App");
            intent.putExtra(Intent.EXTRA_TEXT, "Please Download Caller Location Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.Mobile.Number.Locator.Caller.Location");

        } catch (Exception e) {

        }
        return intent;
    }

    /**
     * Returns true only when getActiveNetworkInfo gives a non-null result; if getting the service
     * or the info throws, ni stays null and the result is false.
     */
    private boolean isNetworkConnected() {
        NetworkInfo ni = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            ni = cm.getActiveNetworkInfo();


        } catch (Exception e) {
        }
        return ni != null;

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows msg as the EditText's error, coloured red by a span running from 0 to msg.length();
     * exceptions are swallowed, so a null msg or an unbound mobilenum shows nothing.
     */
    protected void ErrorMessege(String msg) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
            ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
            mobilenum.setError(ssbuilder);
        } catch (Exception e) {

        }
    }
    /**
     * The OK listener does nothing, so pressing it only dismisses the dialog; any exception while
     * adding the button or showing is swallowed.
     */
    protected void alertShow() {
        try {
            alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    //Close the Alert Box
                }
            });
            alertbox.show();
        } catch (Exception e) {
        }
        return;
    }
    /**
     * Resolves the typed number against the device contacts through the PhoneLookup filter URI and
     * leaves the first match's display name in callerName rather than returning it. callerName is
     * null when nothing matches or when the query throws, for example without contacts permission.
     */
    public void getContactname()
    {
        try {
            callerName = null;
            // Re-reads the field, so any X padding added by the find handler is replaced by the
            // raw input, both for this lookup and for later reads of mobileno.
            mobileno = mobilenum.getText().toString().trim();

            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(mobileno));
            Cursor contactCursor = getApplicationContext().getContentResolver().query(uri,
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            // Only the first row is used when several contacts share the number.
            if (contactCursor.moveToFirst()) {
                callerName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            contactCursor.close();

        } catch (Exception e) {
            callerName = null;
        }
    }

    /**
     * Binds the views, wires the country spinner, result panel and find button, and keeps the
     * result panel hidden until a lookup succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        firebaseAnalytics = FirebaseAnalytics.getInstance(Search.this);
        firebaseAnalytics.setCurrentScreen(Search.this, "Search", "Search");

        // Two preference stores are opened: a private file named myPrefs and the default shared
        // preferences, whose editor is kept in editor.
        app_Preferences = getSharedPreferences("myPrefs", MODE_PRIVATE);
        context = getApplicationContext();

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = pref.edit();

        try {
            operatorname = (TextView) findViewById(R.id.operator);
            operatoricon = (ImageView) findViewById(R.id.operatorImage);
            statename = (TextView) findViewById(R.id.state);
            contactname = (TextView) findViewById(R.id.name);
            countryname = (TextView) findViewById(R.id.country);
            map_img = (RelativeLayout)findViewById(R.id.map_img);
            mainViewLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
            mobilenum = (EditText) findViewById(R.id.et1);
            find = (Button) findViewById(R.id.submit);
            countryType = (Spinner) findViewById(R.id.spincountry);
        } catch (Exception e) {
        }

        // The Play services check only shows a toast; the screen still loads and the panel click
        // still tries to open Location.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            Toast.makeText(getApplicationContext(),"Sorry, 3D Maps are not Supported your Device",Toast.LENGTH_LONG).show();

        }
        mainViewLayout.setVisibility(View.GONE);
        // The adapter is built from select, and the id checks in the find handler and
        // onPostExecute rely on that order.
        ArrayAdapter<String> spinAdapter = new Utilmethods().createSpinAdapter(select, getApplicationContext());
        countryType.setAdapter(spinAdapter);

        // Changing country clears any error and switches the hint between the three-digit prefix
        // used for USA, CANADA and PAKISTAN and the four-digit prefix used for INDIA.
        countryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                // Adjust the hint to the prefix length expected for the selected country
                String country = parent.getItemAtPosition(pos).toString();
                if(country =="USA" || country =="CANADA" || country =="PAKISTAN") {
                    mobilenum.setError(null);
                    mobilenum.setHint("First 3 or 10 digits.");
                }else{
                    mobilenum.setError(null);
                    mobilenum.setHint("First 4 or 10 digits.");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });

        // Logs the analytics event on every tap, then opens Location with the extra isSearch set
        // to true; without coordinates from a lookup it only shows a toast.
        mainViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("Search_item_mnl","Search_item_mnl");
                firebaseAnalytics.logEvent("Search_item_mnl",bundle);
                if (Search.lat != null) {
                    Intent intent = new Intent(getApplicationContext(), Location.class);
                    intent.putExtra("isSearch", true);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Location Not Found", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Checks and prepares the input, then starts getCallDetails. For example, INDIA with 98765
        // gives mobile 9876, mobilestrts 9 and mobileno unchanged. USA with 212 gives mobile 212
        // and mobileno 212XXXXXXX. INDIA with 987 stops with the four-digit error.
        find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {

                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mobilenum.getWindowToken(), 0);


                    // The previous result is hidden before checking, so rejected input never
                    // leaves an old result on screen.
                    mainViewLayout.setVisibility(View.GONE);
                    mobilenum.setError(null);
                    mobileno = mobilenum.getText().toString().trim();

                    if (mobileno == null || mobileno.length() <=0) {
                        ErrorMessege("Please enter any number.");
                    } else {
                    // The minimum length depends on the selected id: 3 digits for ids 1 and up, 4
                    // for id 0.
                    if(countryType.getSelectedItemId()>=1 && mobileno.length() > 0 && mobileno.length() < 3) {
                        ErrorMessege("Please enter atlest 3 numbers.");
                    }
                    else if(countryType.getSelectedItemId()<1 && mobileno.length() > 0 && mobileno.length() < 4) {
                        ErrorMessege("Please enter atlest 4 numbers.");
                    } else {
                        if (countryType.getSelectedItemId()>=1 && mobileno.length() >= 3) {
                            mobile = mobileno.substring(0, 3);
                            // mobilestrts keeps the first digit; parseInt throws on a non-digit,
                            // and the outer catch swallows it, so no lookup starts.
                            mobilestrts = Integer.parseInt(mobileno.substring(0, 1));
                        } else if (countryType.getSelectedItemId()<1 && mobileno.length() >= 4) {
                            mobile = mobileno.substring(0, 4);
                            mobilestrts = Integer.parseInt(mobileno.substring(0, 1));
                        }
                        // A bare prefix is padded to ten characters (3+7 or 4+6); longer input is
                        // left as typed.
                        if(mobileno.length()==3)
                        {
                            mobileno = mobileno+"XXXXXXX";
                        }
                        if(mobileno.length()==4)
                        {
                            mobileno = mobileno+"XXXXXX";
                        }
                            // A new task is created on each press, since an AsyncTask instance can
                            // be executed only once.
                            new getCallDetails().execute();
                        }

                    }

                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Inflates the share menu and attaches the default share intent to the provider declared for
     * menu_share, cast to the androidx ShareActionProvider.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.menushare, menu);

        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem(R.id.menu_share);

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        mShareActionProvider.setShareIntent(getDefaultIntent());

        return true;
    }

    /**
     * Both custom items open a web page with ACTION_VIEW and return true even when startActivity
     * fails, for example with no browser, because that exception is swallowed; other items go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        Intent viewIntent = null;
        //check selected menu item id

        switch (menu.getItemId()) {
            case R.id.menu_fb:
                viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format("https://www.facebook.com/ExamplePublisher")));
                try {
                    startActivity(viewIntent);
                } catch (Exception e) {

                }
                return true;

            case R.id.apps:

                viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format("http://www.publisher.example")));

                try {

                    startActivity(viewIntent);
                } catch (Exception e) {

                }
                return true;

        }
        return super.onOptionsItemSelected(menu);
    }

    /**
     * Runs the prefix lookup in three steps: a blocking spinner dialog in onPreExecute, the
     * DatabaseHandler query in doInBackground, and all view updates in onPostExecute on the UI
     * thread. It reads and writes the activity's fields directly instead of passing values through
     * params or the result.
     */
    private class getCallDetails extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            Dialog = new ProgressDialog(Search.this);
            Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            Dialog.setCancelable(false);
            Dialog.setMessage("Please wait...");
            Dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            /* get an instance of the db handler */
            try {
                DatabaseHandler db = new DatabaseHandler(Search.this);
                // contacts is written on the worker thread and read only in onPostExecute; if the
                // query throws, contacts keeps its previous value, which is null on the first
                // search.
                contacts = db.getContactVal(mobile);
            } catch (Exception e) {

            }
            // The returned prefix reaches onPostExecute as success but is not used there.
            return mobile;
        }

        @Override
        protected void onPostExecute(String success) {
            try {
                // Dismissed before any branch, so the dialog closes even when the lookup finds
                // nothing.
                if (Dialog.isShowing()) {
                    Dialog.dismiss();
                }
                // PAKISTAN (id 3) ignores the database rows and takes the operator from the first
                // two digits of mobileno, overwriting mobile. For example, 3001234567 gives 30,
                // shown as Mobilink with pakicons[1]; 36 falls through to the not-found error.
                if(countryType.getSelectedItemId()==3) {
                mobile = mobileno.substring(0, 2);
                if(mobile.equals("31") || mobile.equals("32") || mobile.equals("33") || mobile.equals("34") || mobile.equals("35") || mobile.equals("30")) {
                    if (mobile.equals("30")) {
                        operatorname.setText("Mobilink");
                        operatoricon.setImageDrawable(getResources().getDrawable(pakicons[1]));
                    } else if (mobile.equals("31")) {
                        operatorname.setText("ZONG");
                        operatoricon.setImageDrawable(getResources().getDrawable(pakicons[5]));
                    } else if (mobile.equals("32")) {
                        operatorname.setText("Warid");
                        operatoricon.setImageDrawable(getResources().getDrawable(pakicons[4]));
                    } else if (mobile.equals("33")) {
                        operatorname.setText("Ufone");
                        operatoricon.setImageDrawable(getResources().getDrawable(pakicons[3]));
                    } else if (mobile.equals("34")) {
                        operatorname.setText("Telenor");
                        operatoricon.setImageDrawable(getResources().getDrawable(pakicons[2]));
                    } else if (mobile.equals("35")) {
                        operatorname.setText("SCOM");
                        // SCOM is shown with pakicons[0], the first entry of the array.
                        operatoricon.setImageDrawable(getResources().getDrawable(pakicons[0]));
                    }
                    statename.setText("Pakistan");
                    contactname.setVisibility(View.GONE);
                    countryname.setVisibility(View.GONE);
                    mainViewLayout.setVisibility(View.VISIBLE);

                    // Every Pakistani match gets these same fixed coordinates and a country-level
                    // address.
                    lat = "24.8600";
                    lng = "67.0100";
                    areaAddress = "Pakistan";
                }
                else
                {
                    ErrorMessege("Phone number not found.");
                }
                } else if (contacts.size() > 0) {
                try {
                    operatoricon.setVisibility(View.VISIBLE);
                    // Every row rewrites the same views and the static location fields, so with
                    // several rows the last row stays displayed and its coordinates stay in lat
                    // and lng.
                    for (Contact cn : contacts) {
                        String log = cn.getOperatorname() + cn.getStatename() + cn.getIconVal();
                        statename.setText("State: ");
                        operatorname.setText(cn.getOperatorname());
                        statename.setText(cn.getStatename());
                        try {

                            // A found contact name takes priority and replaces the country label;
                            // otherwise the selected country name is shown.
                            getContactname();
                            if(callerName!=null) {
                                contactname.setVisibility(View.VISIBLE);
                                contactname.setText(callerName.toString());
                                countryname.setVisibility(View.GONE);
                            }
                            else
                            {
                                callerName=null;
                                contactname.setVisibility(View.GONE);
                                countryname.setText(countryType.getSelectedItem().toString());
                                countryname.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                        }
                        mainViewLayout.setVisibility(View.VISIBLE);
                        // icons is indexed by the stored icon value; an index outside the array
                        // throws into the catch below, which shows the map toast after the panel
                        // has already been made visible.
                        operatoricon.setImageDrawable(getResources().getDrawable(icons[cn.getIconVal()]));
                        Log.d("Name: ", log);
                        lat = cn.getLat();
                        lng = cn.getLang();
                        areaAddress = cn.getStatename();
                    }

                } catch (Exception e) {

                    Toast.makeText(getApplicationContext(), "Exception at map", Toast.LENGTH_LONG).show();
                }

            } else {
                // Non-Pakistan searches that return no rows show the error on the input field.
                ErrorMessege("Phone number not found.");
            }

        }catch (Exception e)
            {

            }
            }

    }


}
