/*
 * Lists recent searches read from the DBclass database in a ListView, with an AdMob adaptive
 * banner whose clicks, impressions, loads and paid events are logged to Firebase Analytics.
 * onCreate opens the database, sets up Firebase and loads the banner, then queries the recent rows
 * into a cursor that the inner adapter reads by position. Either the empty-state image or the list
 * is made visible, depending on whether the cursor has rows. onDestroy closes the cursor and the
 * database.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.firebase.FirebaseApp;

public class RecentActivity extends Activity {

	/**
	 * Opened in onCreate and closed in onDestroy; the recent-search cursor comes from it.
	 */
	DBclass CBdb;
	/**
	 * Shared with RecentAdapter, which moves it for each row; columns 0, 1 and 2 are shown as
	 * name, area and network.
	 */
	Cursor	crrecent;
	ListView	listview1;
	ImageView	norecentsearch, image;
	TextView name,networkname,areaname;
	RecentAdapter cAdapter;
	private FrameLayout adContainerView;
	private AdView adaptive_adView;
	RelativeLayout banneradspace;
	/**
	 * Fourteen names paired index by index with the fourteen drawables below, filled in the
	 * constructor.
	 */
	ArrayList<String> personNames;
	ArrayList<Integer> personImages;
	public static RecyclerView recyclerView;
	/**
	 * The same bundle is reused by every banner callback, so each event carries every key put into
	 * it before.
	 */
	Bundle bundle;
	private FirebaseAnalytics firebaseAnalytics;
	LinearLayout load_FB_AdMob_ad;


	public RecentActivity() {
		personNames = new ArrayList<>(Arrays.asList("Person 1", "Person 2", "Person 3", "Person 4", "Person 5", "Person 6", "Person 7", "Person 8", "Person 9", "Person 10", "Person 11", "Person 12", "Person 13", "Person 14"));
		personImages = new ArrayList<>(Arrays.asList(R.drawable.more, R.drawable.more, R.drawable.more, R.drawable.more, R.drawable.more,
				R.drawable.more, R.drawable.more, R.drawable.more, R.drawable.more, R.drawable.more,
				R.drawable.more, R.drawable.more, R.drawable.more, R.drawable.more ));
	}

	/**
	 * Converts the container width from pixels to dp by dividing by screen density, falling back
	 * to the full screen width when the container has not been laid out yet (width 0). Example:
	 * 1080 px at density 2.75 gives 392 dp after the int cast, which is passed to the anchored
	 * adaptive size for the current orientation.
	 */
	private AdSize getAdSize() {
		// Step 2 - Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		float adWidthPixels = adContainerView.getWidth();
		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}
		int adWidth = (int) (adWidthPixels / density);
		// Step 3 - Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Builds the AdView in code and replaces anything already in the container; adContainerView
	 * must be assigned here before getAdSize reads its width.
	 */
	private void loadAdaptiveBanner() {
		// Step 1 - Create an AdView and set the ad unit ID on it.
		adContainerView = findViewById(R.id.ad_view_container);
		adaptive_adView = new AdView(this);
		adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id));
		adContainerView.removeAllViews();
		adContainerView.addView(adaptive_adView);
		AdRequest  adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();

		// Step 4 - Set the adaptive ad size on the ad view.
		adaptive_adView.setAdSize(adSize);
		// Step 5 - Start loading the ad in the background.
		adaptive_adView.loadAd(adRequest);

		adaptive_adView.setAdListener(new AdListener() {
			@Override
			public void onAdClicked() {
				// Code to be executed when the user clicks on an ad.
				super.onAdClicked();
				bundle.putString("Rcnt_ban_clik", "Rcnt_ban_clik");
				firebaseAnalytics.logEvent("Rcnt_ban_clik", bundle);
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError adError) {
				// Code to be executed when an ad request fails.
				super.onAdFailedToLoad(adError);
			}

			@Override
			public void onAdImpression() {
				// Code to be executed when an impression is recorded
				// for an ad.
				super.onAdImpression();
				bundle.putString("Rcnt_ban_show", "Rcnt_ban_show");
				firebaseAnalytics.logEvent("Rcnt_ban_show", bundle);
			}

			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				super.onAdLoaded();
				// On load the separate banneradspace view is hidden and Rcnt_ban_imp is logged,
				// while Rcnt_ban_show is the event logged on impression.
				banneradspace.setVisibility(View.GONE);
				bundle.putString("Rcnt_ban_imp", "Rcnt_ban_imp");
				firebaseAnalytics.logEvent("Rcnt_ban_imp", bundle);
			}

		});

		adaptive_adView.setOnPaidEventListener(new OnPaidEventListener() {
			@Override
			public void onPaidEvent(@NonNull AdValue adValue) {
				// Each paid event gets a fresh bundle. The value is in micros, so 1500 means
				// 0.0015 of the currency unit.
				Bundle params = new Bundle();
				params.putLong("valuemicros", adValue.getValueMicros());
				params.putString("currency", adValue.getCurrencyCode());
				params.putInt("precision", adValue.getPrecisionType());
				params.putString("adunitid", adaptive_adView.getAdUnitId());
				params.putString("network", adaptive_adView.getResponseInfo().getMediationAdapterClassName());
				firebaseAnalytics.logEvent("paid_ad_impression", params);
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recycle_main);
		listview1 = findViewById(R.id.recentsearchlist);
		norecentsearch = findViewById(R.id.norecentsearch);
		CBdb=new DBclass(getApplicationContext());
		CBdb.openDatabase();
		banneradspace = findViewById(R.id.banneradspace);
		// Firebase is initialised before getInstance and before the banner, whose callbacks log
		// through firebaseAnalytics.
		FirebaseApp.initializeApp(RecentActivity.this);
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		loadAdaptiveBanner();
		bundle = new Bundle();

		// Any exception from the query or the adapter setup is swallowed, leaving both the list
		// and the empty image as the layout defined them.
		try {
			crrecent = CBdb.getAllRecentValues();
			if (crrecent.getCount() == 0) {
				norecentsearch.setVisibility(View.VISIBLE);
			} else {
				listview1.setVisibility(View.VISIBLE);
			}
			// The adapter reads crrecent directly, so the cursor must be assigned before
			// setAdapter.
			cAdapter = new RecentAdapter(getApplicationContext());
			listview1.setAdapter(cAdapter);
		} catch (Exception e) {}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// crrecent stays null if the query threw, hence the check; the database is closed either
		// way.
		if (crrecent != null) {
			crrecent.close();
		}
		CBdb.closeDatabase();
	}

	/**
	 * The row count comes from the activity's cursor. Each row is inflated fresh, ignoring
	 * convertView, and then filled by moving the cursor to that position.
	 */
	class RecentAdapter extends BaseAdapter
	{
		Context context;
		public RecentAdapter(Context context) {
			this.context = context;

		}
		@Override
		public int getCount() {
			return crrecent.getCount ();
		}

		/**
		 * No item objects or ids are provided; rows are known only by position.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			try
			{
				LayoutInflater inflater	=	(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView							=	inflater.inflate(R.layout.rowlayout_recycleitem, parent, false);

				// These views are activity fields, overwritten for each row that is built.
				name = convertView.findViewById(R.id.name);
				networkname = convertView.findViewById(R.id.network);
				image = convertView.findViewById(R.id.image);
				areaname = convertView.findViewById(R.id.areaname);


				// The cursor is shared, so it must be repositioned for every row before it is
				// read.
				crrecent.moveToPosition(pos);
				name.setText(crrecent.getString(0));
				areaname.setText(crrecent.getString(1));
				// An empty area or network string is shown as "unknown". A null column makes
				// equals throw, which lands in the catch: it shows a toast and returns the row as
				// far as it was filled.
				if(crrecent.getString(1).equals("")){
					areaname.setText("unknown");
				}
				networkname.setText(crrecent.getString(2));
				if(crrecent.getString(2).equals("")){
					networkname.setText("unknown");
				}

			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "exception at listview.", Toast.LENGTH_SHORT).show();
			}
			return convertView;
		}

	}
}
