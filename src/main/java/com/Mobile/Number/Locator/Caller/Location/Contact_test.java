/*
 * Activity that lists the device's phone contacts, filters them by typed text, and opens a detail
 * screen for the tapped one, sometimes after an interstitial ad. On Android M and later it first
 * checks READ_CONTACTS and shows a custom explanation dialog before asking; once granted,
 * getNames_numbers reads every phone row into contact_fast, keeps one entry per display name in
 * noRepeat, and binds that to a Custom_Contact adapter. A tap stores its position in the static
 * item_clickpostion, because the ad callbacks and the delayed timeout that later open
 * Contact_fast_single have no other way to know which row was chosen. Ad state is shared through
 * static fields on AdUntil, and a native ad is requested once more than three phone rows were
 * fetched.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Contact_test extends Activity {
    /**
     * Tapped row index, read later by ad callbacks and by the 5.5 s timeout in callenew_ad; each
     * new tap overwrites it, so a late callback opens the most recent tap.
     */
    public static int item_clickpostion;
    /**
     * When true, taps skip every ad and open the detail screen at once; this class only reads it.
     */
    public static boolean isshowadfirst;
    private static final String[] PROJECTION = new String[]{"contact_id", "display_name", "data1"};

    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult, so only this
     * request's result triggers loading.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Progress dialog owned by getCallDetails; distinct from the dialog field used while waiting
     * for an interstitial.
     */
    ProgressDialog Dialog;
    private FrameLayout adContainerView;
    ArrayAdapter adapter;
    Custom_Contact adapter2;
    private AdView adaptive_adView;
    EditText autocomplete;
    RelativeLayout banneradspace;
    Bundle bb = new Bundle();
    Bundle bundle;
    ContentResolver cResolver;
    /**
     * Every phone row as fetched, repeats included: a contact with two numbers gives two entries.
     */
    ArrayList<Contact_fast> contact_fast;
    ImageView contact_test;
    Context ctx;
    private ProgressDialog dialog;

    private FirebaseAnalytics firebaseAnalytics;
    ListView listView;
    ContentProviderClient mCProviderClient;

    Cursor mCursor2;
    /**
     * Holds mContactList after getNames_numbers, or the names from getAllContacts when
     * getCallDetails fills it; may be null.
     */
    ArrayList mobileArray;
    Integer mobileno;
    String mobileno_s;
    String name;
    private NativeAd nativeAd_admob;
    /**
     * First entry per display name taken from contact_fast by remove_duplicates; this is the list
     * the visible adapter shows.
     */
    ArrayList<Contact_fast> noRepeat;
    String number;
    List<String> permissionsList;
    List<String> permissionsNeeded;
    Cursor phones;
    /**
     * Stays null until a fetch finds at least one row, and is reset to null when the fetch throws.
     */
    ArrayList<String> mContactList = null;
    /**
     * Columns for the phone query; fetchContactsCProviderClient reads them back by name, so these
     * names and the reads there must match.
     */
    String[] projection = {"data1", "display_name", ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
    /**
     * Built with this activity during field initialization; callenew_ad uses it to request a fresh
     * interstitial when none is cached.
     */
    AdUntil adUntil =new AdUntil(Contact_test.this);

    /**
     * Returns true when the permission is already granted, or when the system wants a rationale
     * shown. Any permission not yet granted is added to permissionsList, whatever the return
     * value.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        permissionsList.add(permission);
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            return true;
        }
        return false;
    }

    /**
     * Walks every row of the Phone table through mCProviderClient, so the client must already be
     * acquired and not yet released. Each row becomes a Contact_fast of name, number and photo URI
     * appended to contact_fast; the return value is mContactList, or null after any exception.
     */
    private ArrayList<String> fetchContactsCProviderClient() {
        try {
            Cursor mCursor = mCProviderClient.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
            // With a null or empty cursor nothing is added and mContactList keeps its previous
            // value, null on a first run.
            if (mCursor != null && mCursor.getCount() > 0) {
                mContactList = new ArrayList<String>();
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast()) {
                    String mContactId = mCursor.getString(mCursor.getColumnIndexOrThrow("contact_id"));
                    String mcontactName = mCursor.getString(mCursor.getColumnIndexOrThrow("display_name"));
                    String mcontactNumber = mCursor.getString(mCursor.getColumnIndex("data1"));
                    // Null when the contact has no photo; Intent_ad_callback later turns a null
                    // URI into "no_image".
                    String uri = mCursor.getString(mCursor.getColumnIndexOrThrow("photo_uri"));
                    contact_fast.add(new Contact_fast(mcontactName, mcontactNumber, uri));
                    mCursor.moveToNext();
                }
                // Only the display name of the last row is put into mContactList.
                if (mCursor.moveToLast()) {
                    mContactList.add(mCursor.getString(mCursor.getColumnIndexOrThrow("display_name")));
                }
            }
            mCursor.close();
        } catch (RemoteException e) {
            e.printStackTrace();
            mContactList = null;
        } catch (Exception e2) {
            e2.printStackTrace();
            mContactList = null;
        }
        return mContactList;
    }

    /**
     * Width for an anchored adaptive banner in dp, found as container width in pixels divided by
     * density; a 1080 px wide container at density 2.625 gives 411 dp after the int cast truncates
     * 411.4.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();


        // Width is 0 before the container is laid out, so the full screen width is used instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }

    /**
     * Returns the display name of every row in the Contacts table, including contacts with no
     * phone number; names may be null. For each contact with a number it also runs a second query
     * on the Phone table filtered by that contact id and closes it again.
     */
    private ArrayList getAllContacts() {
        ArrayList arrayList = new ArrayList();
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (cur != null) {
            if (cur.getCount() > 0) {
                while (cur != null && cur.moveToNext()) {
                    String id = cur.getString(cur.getColumnIndex("_id"));
                    String name2 = cur.getString(cur.getColumnIndex("display_name"));
                    arrayList.add(name2);
                    if (cur.getInt(cur.getColumnIndex("has_phone_number")) > 0) {
                        Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{id}, null);
                        while (pCur.moveToNext()) {
                            String phoneNo = pCur.getString(pCur.getColumnIndex("data1"));
                        }
                        pCur.close();
                    }
                }
            }
        }
        if (cur != null) {
            cur.close();
        }
        return arrayList;
    }

    /**
     * Entry point on Android M and later. If READ_CONTACTS is missing, permissionsList gets it and
     * the explanation dialog is shown; permissionsNeeded gets the readable label only when no
     * rationale is due. If already granted, contacts load at once.
     */
    private void insertDummyContactWrapper() {
        permissionsNeeded = new ArrayList();
        permissionsList = new ArrayList();
        if (!addPermission(permissionsList, Manifest.permission.READ_CONTACTS)) {
            permissionsNeeded.add("READ_CONTACTS");
        }
        if (permissionsList.size() > 0) {
            perDilog();
        } else {
            try {
                // Load errors are swallowed here, so the list simply stays empty.
                getNames_numbers();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Creates an AdView inside ad_view_container, sizes it from the container width and starts
     * loading. adContainerView must be assigned before getAdSize runs, since getAdSize reads its
     * width.
     */
    private void loadAdaptiveBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();

        adaptive_adView.setAdSize(adSize);
        adaptive_adView.loadAd(adRequest);
        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load hides the placeholder space so no empty gap is left.
                banneradspace.setVisibility(View.GONE);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A loaded banner also hides banneradspace, so the placeholder disappears whatever
                // the outcome.
                banneradspace.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds the asset views of the inflated layout to the ad, then fills them; the layout must
     * contain ad_media, ad_headline, ad_body, ad_call_to_action and ad_app_icon. A missing body or
     * button is made INVISIBLE and keeps its space, while a missing icon is GONE and frees it.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Registering the ad comes after every asset view is set and filled, so the SDK sees the
        // complete view.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }
    }

    /**
     * Requests one native ad with the backup unit id and shows it in fl_adplaceholder, replacing
     * whatever was there.
     */
    private void refreshAd_sdk() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_backup_id));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad arriving after the activity started finishing or being recreated is
                // destroyed at once instead of being attached to a dead window.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // The earlier native ad is destroyed before the field is overwritten, so only one
                // stays alive.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                banneradspace.setVisibility(View.GONE);
                nativeAd_admob = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.contact_test_native, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                banneradspace.setVisibility(View.GONE);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Looks the number up through PhoneLookup and keeps the _id of the last matching row. Starts
     * from the unknown_easy drawable and replaces it only when a photo stream exists, so no match,
     * no photo or an IOException all return the default image.
     */
    public static Bitmap retrieveContactPhoto(Context context, String number) {
        Cursor cursor2 = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), new String[]{"display_name", "_id"}, null, null, null);
        String Pcontact_id = null;
        if (cursor2 != null) {
            while (cursor2.moveToNext()) {
                Pcontact_id = cursor2.getString(cursor2.getColumnIndexOrThrow("_id"));
            }
            cursor2.close();
        }
        Bitmap photo = BitmapFactory.decodeResource(context.getResources(), R.drawable.unknown_easy);
        if (Pcontact_id != null) {
            try {
                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, new Long(Pcontact_id).longValue()));
                if (inputStream != null) {
                    // BitmapFactory.decodeStream returns null for data it cannot decode, in which
                    // case the default image is lost and null is returned.
                    photo = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return photo;
    }

    /**
     * Reads the row at position from the static Custom_Contact.mDisplayedValues and starts
     * Contact_fast_single with name, number and contact_uri extras. The shared bb bundle is
     * reused, and each call overwrites all three keys, so no value from an earlier tap survives.
     */
    public void Intent_ad_callback(int position) {
        Intent intent = new Intent(getApplicationContext(), Contact_fast_single.class);
        bb.putString("name", Custom_Contact.mDisplayedValues.get(position).name);
        bb.putString("number", Custom_Contact.mDisplayedValues.get(position).number);
        if(Custom_Contact.mDisplayedValues.get(position).uri!=null) {
            bb.putString("contact_uri", Custom_Contact.mDisplayedValues.get(position).uri);
        }
        else {
            bb.putString("contact_uri","no_image");
        }
        intent.putExtras(bb);
        startActivity(intent);
    }

    /**
     * Shows the main cached interstitial first, then the mid one; each show is followed by
     * registering a callback that opens the detail screen when the ad closes or fails. With
     * neither cached it asks AdUntil for a new ad, blocks the screen with a non-cancelable
     * progress dialog for 5500 ms, then tries the same order again.
     */
    public void callenew_ad() {
        if(AdUntil.interstitial!=null){
            AdUntil.interstitial.show(Contact_test.this);
            main_ad_callback();
        }
        else if(AdUntil.interstitial_mid!=null){
            AdUntil.interstitial_mid.show(Contact_test.this);
            mid_ad_callback();
        }
        else {
        adUntil.loadAd_newAd();
        dialog.setMessage("Ad is loading...");
        dialog.show();
        dialog.setCancelable(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // If the activity was destroyed during the wait, nothing is shown or started.
                if (isDestroyed())
                    return;
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if(AdUntil.interstitial!=null){
                    AdUntil.interstitial.show(Contact_test.this);
                    main_ad_callback();
                }
                else if(AdUntil.interstitial_mid!=null){
                    AdUntil.interstitial_mid.show(Contact_test.this);
                    mid_ad_callback();
                }
                else {
                    // Still no ad after the wait, so the tapped contact opens directly.
                    Contact_test.this.Intent_ad_callback(Contact_test.item_clickpostion);
                }
            }
        }, 5500);
    }}

    /**
     * Order matters: the provider client must be acquired before fetching, and fetching must
     * finish before the adapter is built from the deduplicated noRepeat.
     */
    public void getNames_numbers() {
        cResolver = getApplicationContext().getContentResolver();

        mCProviderClient = cResolver.acquireContentProviderClient(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fetchContactsCProviderClient();
        // Released right after the fetch; fetchContactsCProviderClient must not be called again
        // without acquiring a new client.
        mCProviderClient.release();
        // Deduplication has to come after the fetch, because it reads contact_fast, which the
        // fetch fills.
        remove_duplicates();
        adapter2 = new Custom_Contact(noRepeat, getApplicationContext());
        listView.setAdapter(adapter2);
        // mContactList holds only the last row's name, or null when nothing was found or the query
        // failed.
        mobileArray = mContactList;
        // Counts raw rows before deduplication: two people with two numbers each give 4 rows and
        // still trigger the native ad.
        if (contact_fast.size() > 3) {
            refreshAd_sdk();
        }
    }

    /**
     * Both dismissal and failure to show clear the static AdUntil.interstitial, so a used ad is
     * not shown again, and then open the detail screen for item_clickpostion. Click and impression
     * are logged to Firebase with the empty bundle.
     */
    public void main_ad_callback() {
        AdUntil.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                firebaseAnalytics.logEvent("contacts_call_clicked", bundle);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdUntil.interstitial = null;
                Contact_test.this.Intent_ad_callback(Contact_test.item_clickpostion);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AdUntil.interstitial = null;
                Contact_test.this.Intent_ad_callback(Contact_test.item_clickpostion);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                firebaseAnalytics.logEvent("contacts_call_impression", bundle);
            }
        });
    }

    /**
     * Same navigation as main_ad_callback but for AdUntil.interstitial_mid, with no analytics
     * events.
     */
    public void mid_ad_callback() {
        AdUntil.interstitial_mid.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdUntil.interstitial_mid = null;
                Contact_test.this.Intent_ad_callback(Contact_test.item_clickpostion);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AdUntil.interstitial_mid = null;
                Contact_test.this.Intent_ad_callback(Contact_test.item_clickpostion);
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_test);
        ctx = this;
        listView = findViewById(R.id.l_contact);
        autocomplete = findViewById(R.id.autoCompl);
        contact_test = findViewById(R.id.contact_test);
        banneradspace = findViewById(R.id.banneradspace);
        // Both lists must exist before loading starts, since fetching appends to contact_fast and
        // remove_duplicates to noRepeat.
        contact_fast = new ArrayList();
        noRepeat = new ArrayList();

        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        bundle = new Bundle();
        // Created before any tap can arrive, because callenew_ad uses it without a null check.
        dialog = new ProgressDialog(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            insertDummyContactWrapper();
        } else {
            getNames_numbers();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                item_clickpostion = position;

                if (!isshowadfirst) {
                    AdUntil.activity_num = 11;
                    callenew_ad();
                } else {

                    Contact_test.this.Intent_ad_callback(position);
                }
            }
        });
        autocomplete.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapter2 is null until contacts have loaded, for example while the permission
                // dialog is open, so typing before then does nothing.
                if (adapter2 != null) {
                    adapter2.getFilter().filter(s.toString());
                    adapter2.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Contacts load only if the number of results equals the number of needed permissions and
     * every one of them is granted. On denial the list stays empty.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            int res = 0;
            // With one label in permissionsNeeded and one granted result, res becomes 1, matching
            // the size, so contacts load.
            if (grantResults.length == permissionsNeeded.size()) {
                for (int i = 0; i < permissionsNeeded.size(); i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        res++;
                    }
                }
            }
            if (res != permissionsNeeded.size()) {
                return;
            }
            try {
                getNames_numbers();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Full-screen explanation dialog that cannot be dismissed by back or by
     * tapping outside. The close button dismisses it without requesting anything, which leaves the
     * list empty. The allow image asks for the permissions.
     */
    public void perDilog() {
        final Dialog openDialog = new Dialog(this);
        openDialog.setContentView(R.layout.contact_permission);
        openDialog.setCanceledOnTouchOutside(false);
        openDialog.setCancelable(false);
        openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        openDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Button close = openDialog.findViewById(R.id.close_p);
        ImageView allowper = openDialog.findViewById(R.id.allowper);
        RelativeLayout relativeLayout = openDialog.findViewById(R.id.per_dilog);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openDialog.dismiss();


            }
        });
        allowper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                openDialog.dismiss();
                // Either path requests everything in permissionsList under
                // PERMISSION_REQUEST_CODE; the outcome arrives in onRequestPermissionsResult.
                if (permissionsNeeded.size() > 0) {
                    try {
                        String message = "You need to grant access to " + permissionsNeeded.get(0);
                        for (int i = 1; i < permissionsNeeded.size(); i++) {
                            message = message + ", " + permissionsNeeded.get(i);
                        }
                        ActivityCompat.requestPermissions(Contact_test.this, permissionsList.toArray(new String[permissionsList.size()]), PERMISSION_REQUEST_CODE);
                        return;
                    } catch (Exception e) {
                    }
                }
                ActivityCompat.requestPermissions(Contact_test.this, permissionsList.toArray(new String[permissionsList.size()]), PERMISSION_REQUEST_CODE);
            }
        });
        openDialog.show();
    }

    /**
     * Keeps the first entry for each display name and drops later ones whose name matches or which
     * are equal. For Ann 111, Ann 222, Bob 333 the result is Ann 111, Bob 333. It compares each
     * row against every kept one, so cost grows with the square of the row count, and it appends
     * to noRepeat without clearing it.
     */
    public void remove_duplicates() {
        boolean contains = false;
        for (Contact_fast lc : contact_fast) {
            for (Contact_fast lc2 : noRepeat) {
                if (lc2.getName().equals(lc.getName()) || lc2.equals(lc)) {
                    contains = true;
                }
            }
            if (!contains) {
                noRepeat.add(lc);
            }
            // Reset for each outer row, otherwise one match would block every row after it.
            contains = false;
        }
    }

    /**
     * Background loader of names: onPreExecute shows a cancelable "Please wait..." dialog in the
     * Dialog field, doInBackground fills mobileArray from getAllContacts, and onPostExecute binds
     * a plain one-line ArrayAdapter over mobileArray to the list.
     */
    private class getCallDetails extends AsyncTask<String, Void, ArrayList> {
        private getCallDetails() {
        }

        protected void onPostExecute(String result) {
            try {
                // The dialog may already be gone because it is cancelable, so it is dismissed only
                // while still showing.
                if (Contact_test.this.Dialog.isShowing()) {
                    Contact_test.this.Dialog.dismiss();
                }
                Contact_test.this.adapter = new ArrayAdapter(Contact_test.this.getApplicationContext(), android.R.layout.simple_list_item_1, android.R.id.text1, Contact_test.this.mobileArray);
                Contact_test.this.listView.setAdapter(Contact_test.this.adapter);
            } catch (Exception e) {
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                Contact_test.this.Dialog = new ProgressDialog(Contact_test.this);
                Contact_test.this.Dialog.setCancelable(true);
                Contact_test.this.Dialog.setMessage("Please wait...");
                Contact_test.this.Dialog.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected ArrayList doInBackground(String... params) {
            Contact_test.this.mobileArray = Contact_test.this.getAllContacts();
            return Contact_test.this.mobileArray;
        }
    }
}
