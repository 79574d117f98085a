/*
 * Runs the home screen: it links the menu tiles to other screens, fills the ad slots and logs ad
 * and navigation events to Firebase Analytics. onCreate inflates the layout and opens the overlay
 * permission screen when that permission is missing. It then localizes the tile labels and
 * attaches click handlers, most of which navigate through the shared AdUntil helper by activity
 * number. Native ads load through a chain of AdLoader requests that tries a second unit when the
 * first fails, and banners are sized to the width of their container. Interstitials are tried in
 * priority order, with a timed wait for a fresh load before navigation goes on. An offline dialog
 * promotes the first listed app that is not yet installed.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import com.Mobile.Number.Locator.Caller.Location.json.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePage extends AppCompatActivity {

	private static final String TAG = "FBLOG";

	public static final String MyPREFERENCES = "MyPrefs" ;

	/**
	 * checkOfflineAds sets each flag to true when it finds the matching promoted package
	 * installed. The first flag still false decides which image the offline dialog shows and which
	 * store page its click opens. No code in this class sets them back to false.
	 */
	boolean ad_1 = false,ad_2 = false,ad_3 = false;

	/**
	 * onCreate compares this case-insensitively with Build.MANUFACTURER, alongside a second
	 * literal maker name.
	 */
	String manufacturer = "xiaomi";

	/**
	 * Request code that requestOverlayPermission passes to startActivityForResult and that onActivityResult
	 * matches. It is public, static and not final, so any code holding the class can read or
	 * change it.
	 */
	public static int OVERLAY_PERMISSION_REQ_CODE = 1239;

	ImageView search,contacts,stdcodes,settings;

	Dialog dialog_offline;

	ImageView sendTo_Store,cancel;

	static String fullAd;

	TextView search_s,number_s,contacts_s,numbers_s,area_s,codes_s,call_s,settings_s;

	ImageView ratethisapp,newmoreapps,moreapps,newapp1,newapp2,newapp3,newapp4,newapp5,newapp6,
			App1,App2,App3,App4,App5,App6,anim3,anim1,anim2,
			recdownload1,recdownload2,recdownload3,recdownload4,recdownload5,recdownload6,
			calllogs,callernamead,callblock,gpsad,giftid,giftidsplash,recnewapp1,recnewapp2,recnewapp3,recnewapp5,recnewapp6,recnewapp4,recnewapps,close;

	SharedPreferences pref;
	SharedPreferences.Editor editor,editor1;
	/**
	 * Default shared preferences that hold the "isAcceptedCL" flag. It is assigned in onCreate,
	 * and onActivityResult writes through it.
	 */
	SharedPreferences sp_window;
	private RelativeLayout banFbLay;
	RelativeLayout map_img;

	/**
	 * Static, so the value from the most recent onCreate is seen by every instance. In this class
	 * it is written only once per onCreate and does not track later connectivity changes.
	 */
	public static boolean isInternetPresent;

	boolean isBtnClick=false;
	boolean checkError=false;

	SharedPreferences getValue;
	public boolean isCondition = false;

	AdView adView;
	private LinearLayout adView1;
	LinearLayout load_FB_AdMob_ad;
	RelativeLayout rel_ad_lay;

	/**
	 * Static flags. When isAdLoadedback is true, onBackPressed hides rel_ad_lay and clears the
	 * flag.
	 */
	public static boolean isFromBack,isAdLoadedback;
	Dialog dialog;

	Intent i,i3,i4,i5,i6;

	FrameLayout frameLayout1;

	private AlertDialog.Builder builder;

	/**
	 * Milliseconds that BackgroundSplashTask sleeps on its worker thread.
	 */
	private static final int SPLASH_SHOW_TIME = 1000;
	static boolean isSkipped,isAdShown;
	private ShareActionProvider mShareActionProvider;

	private AnimationDrawable frameAnimation,frameAnimationtoast;

	static String full_pack;

	RelativeLayout recApp1,recApp2,recApp3,recApp4,recApp5,recApp6,recApp7,recApp8,recApp9,recApp10,recApp11,recApp12;

	ImageView isdcodes,im;

	RelativeLayout relad,smalladid;

	String jsonString;
	JSONArray jsonarray,jsonarray1;
	JSONObject jsonobject;
	TextView recappname1,recappname2,recappname3,recappname4,recappname5,recappname6,
			appname1,appname2,appname3,appname4,appname5,appname6;

	ImageView adicon,adsmallid;

	private Context con;
	SharedPreferences app_Preferences1;
	boolean isFbAdLoaded=false;

	RatingBar ratingBar;

	private Toast toast;

	/**
	 * Created in onCreate and reused by the banner click and impression callbacks, so those
	 * callbacks assume onCreate has already run.
	 */
	Bundle bundle;

	private Boolean isRated;

	SharedPreferences app_Preferencesrateval;

	TextView heading_toast,sub_heading_toast;

	/**
	 * Each native loader keeps its own reference. A newer ad from the same loader can then destroy
	 * the previous one before replacing it.
	 */
	private NativeAd nativeAd_admob,nativeAd_low,nativeAd_mid;
	private LinearLayout nativeAdContainer;

	/**
	 * Created in onCreate. callenew_ad shows it while it waits for an interstitial to load.
	 */
	private ProgressDialog dialog_p;

	View view;

	/**
	 * Built with this activity when the instance is constructed, which is before onCreate. It
	 * holds the target activity number and the three interstitial tiers that the click handlers
	 * and callenew_ad use.
	 */
	AdUntil adUntil = new AdUntil(this);

	/**
	 * Transports are checked in a fixed order, so a network that reports several of them gets the
	 * first match: one reporting both Wi-Fi and VPN yields 2, not 3. The result stays 0 when there
	 * is no ConnectivityManager, no active network, or only an unlisted transport such as
	 * Ethernet. On API 23 and later it reads the NetworkCapabilities of the active network.
	 */
	@IntRange(from = 0, to = 3)
	public static int getConnectionType(Context context) {
		int result = 0; // Returns connection type. 0: none; 1: mobile-data; 2: wifi; 3: vpn
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (cm != null) {
				NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
				if (capabilities != null) {
					if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
						result = 2;
					} else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
						result = 1;
					} else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
						result = 3;
					}
				}
			}
		} else {
			// Path for releases before API 23. getActiveNetworkInfo returns null when no network
			// is active, which leaves the result at 0.
			if (cm != null) {
				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				if (activeNetwork != null) {
					// connected to the internet
					if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
						result = 2;
					} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
						result = 1;
					} else if (activeNetwork.getType() == ConnectivityManager.TYPE_VPN) {
						result = 3;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Converts the container width from pixels to dp because the adaptive banner API takes its
	 * width in dp. Example: a container not yet laid out reports 0, so the full screen width of
	 * 1080 px is used, and at density 2.75 that gives (int)(1080 / 2.75) = 392 dp. adContainerView
	 * must already be assigned, and both banner loaders assign it before calling this.
	 */
	private AdSize getAdSize() {
		// Step 2 - Determine the screen width (less decorations) to use for the ad width.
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

		// Step 3 - Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Replaces the contents of ad_view_container with a new AdView that uses the primary banner
	 * unit. removeAllViews keeps repeated calls from stacking banners. The ad size must be set
	 * before loadAd, so getAdSize runs first. Click and impression callbacks log analytics events,
	 * and each paid event logs that impression's revenue data.
	 */
	private void loadAdaptiveBanner(){
		adContainerView = findViewById(R.id.ad_view_container);
		// Initiate a generic request to load it with an ad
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
				bundle.putString("HM_ban_clik","HM_ban_clik");
				firebaseAnalytics.logEvent("HM_ban_clik",bundle);
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError adError) {
				super.onAdFailedToLoad(adError);
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				bundle.putString("HM_ban_imp","HM_ban_imp");
				firebaseAnalytics.logEvent("HM_ban_imp",bundle);
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}
		});
		adaptive_adView.setOnPaidEventListener(new OnPaidEventListener() {
			@Override
			public void onPaidEvent(@NonNull AdValue adValue) {
				// A fresh Bundle is used here, unlike the other banner callbacks, so the
				// paid-impression event carries only these five values.
				Bundle bundle = new Bundle();
				// The value is in micros, millionths of the currency unit, so 1500 micros equals
				// 0.0015.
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
	 * Sets up the container the same way as loadAdaptiveBanner but uses the mid banner unit and
	 * logs nothing to analytics.
	 */
	private void loadAdaptiveBanner_Mid(){
		adContainerView = findViewById(R.id.ad_view_container);
		// Initiate a generic request to load it with an ad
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
	 * Binds the native ad assets to views with fixed IDs in the inflated layout, so every layout
	 * passed here must contain those IDs or the casts and calls fail. A missing body or
	 * call-to-action text marks that view INVISIBLE, so it still keeps its space in the layout. A
	 * missing icon leaves the icon view as the layout defines it. setNativeAd comes after all
	 * asset views are registered.
	 */
	private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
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

		if (nativeAd.getIcon() != null) {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeAd);
		VideoController vc = nativeAd.getMediaContent().getVideoController();

		// Only ads with video content get the lifecycle callback, and its end hook does nothing.
		if (vc.hasVideoContent()) {
			vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void onVideoEnd() {
				}
			});
		}
	}

	/**
	 * First link of the native ad chain. It loads from the backup native unit into
	 * fl_adplaceholder, and if that load fails it calls refreshAd_sdk_backup once.
	 */
	private void refreshAd_sdk() {

		AdLoader.Builder builder = new AdLoader.Builder(HomePage.this, getResources().getString(R.string.admob_native_backup_id));

		builder.forNativeAd(
				new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {

						// A load can finish after the user has left the screen. In that case the
						// ad is destroyed instead of being attached to a finishing or recreating
						// activity.
						if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
							nativeAd.destroy();
							return;
						}

						// The previous ad from this loader is destroyed before its reference is
						// replaced. Ads held by the other loaders' fields are not touched here.
						if (nativeAd_admob != null) {
							nativeAd_admob.destroy();
						}
						nativeAd_admob = nativeAd;
						FrameLayout frameLayout =
								findViewById(R.id.fl_adplaceholder);
						// Inflated with no parent and then added after removeAllViews, so the
						// placeholder shows only one native ad at a time.
						NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.home_native_custom, null);
						populateNativeAdView(nativeAd, adView);
						frameLayout.removeAllViews();
						frameLayout.addView(adView);

					}

				});
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				refreshAd_sdk_backup();
			}
		}).build();
		adLoader.loadAd(new AdRequest.Builder().build());

	}

	/**
	 * Second and last link of the chain, using the low native unit. Its failure callback is empty,
	 * so a failure here leaves the placeholder with whatever it held before.
	 */
	private void refreshAd_sdk_backup() {

		AdLoader.Builder builder = new AdLoader.Builder(HomePage.this, getResources().getString(R.string.admob_native_backup_low));

		builder.forNativeAd(
				new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {

						if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
							nativeAd.destroy();
							return;
						}

						if (nativeAd_mid != null) {
							nativeAd_mid.destroy();
						}
						nativeAd_mid = nativeAd;
						FrameLayout frameLayout =
								findViewById(R.id.fl_adplaceholder);
						NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.home_native_custom, null);
						populateNativeAdView(nativeAd, adView);
						frameLayout.removeAllViews();
						frameLayout.addView(adView);

					}

				});
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
			}
		}).build();
		adLoader.loadAd(new AdRequest.Builder().build());

	}
	/**
	 * Loads from the low unit into the same placeholder with the search-style layout. It hides
	 * map_img on every delivery, before the lifecycle check runs.
	 */
	private void refreshAd_sdk_low() {

		AdLoader.Builder builder = new AdLoader.Builder(HomePage.this, getResources().getString(R.string.admob_native_backup_low));

		builder.forNativeAd(
				new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						map_img.setVisibility(View.GONE);
						if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
							nativeAd.destroy();
							return;
						}

						if (nativeAd_low != null) {
							nativeAd_low.destroy();
						}
						nativeAd_low = nativeAd;
						FrameLayout frameLayout =
								findViewById(R.id.fl_adplaceholder);
						NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install_search_easy, null);
						populateNativeAdView(nativeAd, adView);
						frameLayout.removeAllViews();
						frameLayout.addView(adView);

					}

				});
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
			}
		}).build();
		adLoader.loadAd(new AdRequest.Builder().build());

	}

	private FirebaseAnalytics firebaseAnalytics;

	private SharedPreferences.Editor editor3;

	private FirebaseRemoteConfig firebaseRemoteConfig;

	private AdView adaptive_adView;
	private FrameLayout adContainerView;

	/**
	 * Handles only the overlay permission request. The stored flag mirrors the permission state
	 * read on return from the settings screen, whether or not the user changed it. canDrawOverlays
	 * exists from API 23, hence the target annotation.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.M)
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
			if (!Settings.canDrawOverlays(this)) {
				editor1 = sp_window.edit();
				editor1.putBoolean("isAcceptedCL", false);
				editor1.commit();
			} else {
				editor1 = sp_window.edit();
				editor1.putBoolean("isAcceptedCL", true);
				editor1.commit();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Read before the back handling starts. The value comes from the "myPrefs" file that
		// onCreate assigns to app_Preferences1, defaulting to 0.
		int pos=app_Preferences1.getInt("posi", 0);
		// The superclass back handling runs first, and the ad layout is hidden afterwards. The
		// hide happens only when the static flag is set and rel_ad_lay exists.
		super.onBackPressed();
		if(isAdLoadedback){
			if(rel_ad_lay!=null) {
				rel_ad_lay.setVisibility(View.GONE);
				isAdLoadedback = false;
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.home_page);

		adicon = findViewById(R.id.iv);
		adsmallid = findViewById(R.id.adsmallid);

		relad=findViewById(R.id.homerelad);
		smalladid=findViewById(R.id.smalladid);

		gpsad=findViewById(R.id.gpsad);
		callernamead=findViewById(R.id.callernamead);

		FirebaseApp.initializeApp(this);

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Starts Mobile Ads SDK initialization. The completion callback is empty, so later ad
		// loads do not wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {

			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});


			System.gc();
			bundle = new Bundle();

			Animation shake = AnimationUtils.loadAnimation(this, R.anim.shaking);
			smalladid.startAnimation(shake);

			// Inflated with attachToRoot false and then added explicitly, so view is the ad layout
			// itself. rel_ad_lay can then be found inside it for onBackPressed.
			view = getLayoutInflater().inflate(R.layout.ad_layout, relad, false);
			relad.addView(view);

			rel_ad_lay = (RelativeLayout) view.findViewById(R.id.rel_ad_lay);

			getValue = getSharedPreferences(MyPREFERENCES, 0);
			// Reads "isFirstcon" from "MyPrefs", which is false when it was never stored.
			isCondition = getValue.getBoolean("isFirstcon", false);

			giftid = (ImageView) findViewById(R.id.giftid);
			giftidsplash = (ImageView) findViewById(R.id.giftidsplash);
			map_img=findViewById(R.id.map_img);

			// Both ImageViews get frame-animation drawables as their backgrounds.
			giftid.setBackgroundResource(R.drawable.framesanim);
			giftidsplash.setBackgroundResource(R.drawable.framesbang);

			dialog_p = new ProgressDialog(HomePage.this);

			search_s = (TextView) findViewById(R.id.search_s);

			number_s = (TextView) findViewById(R.id.number_s);

			contacts_s = (TextView) findViewById(R.id.contacts_s);

			numbers_s = (TextView) findViewById(R.id.numbers_s);
			area_s = (TextView) findViewById(R.id.area_s);

			codes_s = (TextView) findViewById(R.id.codes_s);
			call_s = (TextView) findViewById(R.id.call_s);

			settings_s = (TextView) findViewById(R.id.settings_s);

			// From API 23, when the app cannot draw overlays, the Condition screen is opened. Both
			// manufacturer branches start it, so the maker check does not change the outcome. Any
			// exception here is ignored and setup continues.
			try {

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (!Settings.canDrawOverlays(this)) {

						if (manufacturer.equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

								startActivity(new Intent(HomePage.this, Condition.class));
							}
						} else {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								startActivity(new Intent(HomePage.this, Condition.class));
							}
						}


					}
				}

			}catch (Exception e){

			}
			// onActivityResult writes through sp_window, which is available once this line has
			// run.
			sp_window = PreferenceManager.getDefaultSharedPreferences(this);


			// Each promo tile tries the web store link first. It falls back to the market scheme
			// only when no activity can handle the first intent.
			gpsad.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View arg0) {
					try
					{
						Application.appOpenAdhanle=false;
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gps.route.finder.location.directions.tracker.maps.navigation"));
						startActivity(a1);

					}catch (ActivityNotFoundException e)
					{
						Application.appOpenAdhanle=false;
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=com.gps.route.finder.location.directions.tracker.maps.navigation")));
					}
				}
			});

			callernamead.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View arg0) {
					try
					{
						Application.appOpenAdhanle=false;
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Incoming.Caller.Name.Announcer.Speaker"));
						startActivity(a1);

					}catch (ActivityNotFoundException e)
					{
						Application.appOpenAdhanle=false;
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=com.Incoming.Caller.Name.Announcer.Speaker")));
					}
				}
			});


			// Everything in this block shares one catch that ignores the exception. A failure
			// partway through, such as a missing view or font asset, leaves the remaining labels
			// and click handlers unset.
			try{
				isInternetPresent = Utils.isConnectingToInternet(getApplicationContext());

				try{
					search = (ImageView) findViewById(R.id.search);
					contacts = (ImageView) findViewById(R.id.contacts);
					stdcodes = (ImageView) findViewById(R.id.stdcodes);
					settings = (ImageView) findViewById(R.id.settings);
					moreapps = (ImageView) findViewById(R.id.moreapps);
					ratethisapp = (ImageView) findViewById(R.id.ratethisapp);
					calllogs = (ImageView) findViewById(R.id.calllogs);
					callblock = (ImageView) findViewById(R.id.callblock);

				} catch (Exception e) {

				}

				try {
					pref = PreferenceManager.getDefaultSharedPreferences(this);
					editor = pref.edit();
				}catch (Exception e){

				}

				// app_Preferences1 first points at the default preferences and is then replaced by
				// the "myPrefs" file, which onBackPressed reads. editor is also switched to that
				// file, replacing the default-preferences editor created above.
				app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

				con=this;

				app_Preferences1 = getSharedPreferences("myPrefs",MODE_PRIVATE);
				editor=app_Preferences1.edit();
				editor.putInt("posi",1);
				editor.commit();

				LayoutInflater inflater = (LayoutInflater) con
						.getSystemService(LAYOUT_INFLATER_SERVICE);

				// Builds the custom toast view. The heading and sub-heading use a typeface loaded
				// from assets, and createFromAsset throws if the file is absent.
				View layout = inflater.inflate(R.layout.toast_layout,
						(ViewGroup) findViewById(R.id.custom_toast_layout));

				ImageView im=layout.findViewById(R.id.toast_anim_image);

				Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Righteous-Regular.ttf");

				heading_toast = layout.findViewById(R.id.toast_heading);

				sub_heading_toast = layout.findViewById(R.id.toast_sub_heading);

				heading_toast.setTypeface(type);
				sub_heading_toast.setTypeface(type);

				im.setBackgroundResource(R.drawable.toastanim);

				toast = new Toast(getApplicationContext());
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);

				// The cast assumes the toastanim drawable is an AnimationDrawable. Keeping the
				// reference lets other code start or stop its frames.
				frameAnimationtoast = (AnimationDrawable) im.getBackground();

				// Labels are read from a context configured with the language that
				// LocaleHelper.get_Language returns, so they follow that stored choice and not
				// only the system locale.
				Context context = LocaleHelper.setLocale(this, LocaleHelper.get_Language(this));

				Resources resources = context.getResources();

				search_s.setText(resources.getString(R.string.seach_f));
				number_s.setText(resources.getString(R.string.number_f));
				contacts_s.setText(resources.getString(R.string.contacts_s));
				numbers_s.setText(resources.getString(R.string.numbers_s));
				area_s.setText(resources.getString(R.string.area_s));
				codes_s.setText(resources.getString(R.string.codes_s));
				call_s.setText(resources.getString(R.string.call_s));
				settings_s.setText(resources.getString(R.string.settings_s));

				// The search tile sets activity number 14 first, so the fallback in callenew_ad
				// also navigates there. When remote config is present and "isHomeSearchFullLess"
				// equals "yes" in any letter case, an interstitial is attempted first. Otherwise,
				// including when remote config is null, navigation happens directly.
				search.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						adUntil.activity_num = 14;

						if (SpalshCode.firebaseRemoteConfig != null) {
							if(SpalshCode.firebaseRemoteConfig.getString("isHomeSearchFullLess").equalsIgnoreCase("yes")){
								callenew_ad();
							}else {
								adUntil.callActivity(adUntil.activity_num);
							}
						}else {
							adUntil.callActivity(adUntil.activity_num);
						}
					}
				});

				contacts.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Contacts opens its screen directly, without AdUntil or analytics.
						Intent i = new Intent(getApplicationContext(),Contact_test.class);
						startActivity(i);

					}
				});

				calllogs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(getApplicationContext(), CallLogs.class));
					}
				});

				callblock.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(getApplicationContext(), CallBlockActivity.class));
					}
				});

				stdcodes.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Area codes use activity number 8, and the analytics event is logged
						// after navigation starts.
						adUntil.activity_num=8;

						adUntil.callActivity(adUntil.activity_num);

						Bundle bundle = new Bundle();
						bundle.putString("AreaCodes","AreaCodes");
						firebaseAnalytics.logEvent("AreaCodes",bundle);

					}
				});

				settings.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						adUntil.activity_num=9;
						adUntil.callActivity(adUntil.activity_num);

					}
				});

				ratethisapp.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {


						// Opens RateActivity with "isFromMainpage" set to true.
						Intent rate = new Intent(HomePage.this,RateActivity.class);
						rate.putExtra("isFromMainpage",true);
						startActivity(rate);
					}
				});

			}catch (Exception e){

			}

			Intent intent = getIntent();
			String action = intent.getAction();
			Uri data = intent.getData();

	}

	/**
	 * Plain-text share intent with a subject and a store link, used as the share action's default.
	 */
	private Intent getDefaultIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Caller Location Tracker");
		intent.putExtra(Intent.EXTRA_TEXT,"Please Download Caller Location Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.Mobile.Number.Locator.Caller.Location");
		return intent;
	}
	/**
	 * The share provider gets its intent up front, so the action lists share targets without
	 * further setup. Returning true shows the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menushare, menu);
		MenuItem item = menu.findItem(R.id.menu_share);
		mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
		mShareActionProvider.setShareIntent(getDefaultIntent());
		return true;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Item ids 2 and 3 are matched as literals, so they must be the ids the menu items were
		// created with. Each opens a web page, ignores launch failures and still reports the item
		// as handled. Any other id goes to the superclass.
		switch (item.getItemId()) {

		case 2:

			try {
				Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://www.exampledeveloper.example")));
				startActivity(site);
			} catch (Exception e) {

			}
			return true;

		case 3:

			try {
				Intent like = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.facebook.com/ExampleDeveloper")));
				startActivity(like);
			}catch (Exception e){

			}

			return true;
		}

		return super.onOptionsItemSelected(item);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Starts the given activity class from the application context, with no extras.
	 */
	public void callIntent(Class cls) {
		Intent i = new Intent(getApplicationContext(), cls);
		startActivity(i);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * One Animation instance is shared by all three views, so they run in step. anim1, anim2 and
	 * anim3 must be assigned before this is called.
	 */
	public void animation(){
		Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		anim1.setAnimation(fadeInAnimation);
		anim2.setAnimation(fadeInAnimation);
		anim3.setAnimation(fadeInAnimation);
	}

	/**
	 * Marquee scrolling runs only when the view is single-line and selected. It repeats ten times
	 * and then stops.
	 */
	public void marqueText(TextView textView) {
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
		textView.setSingleLine(true);
		textView.setMarqueeRepeatLimit(10);
	}

	/**
	 * Sleeps SPLASH_SHOW_TIME on a background thread. The pre- and post-execute hooks add nothing
	 * beyond the superclass.
	 */
	private class BackgroundSplashTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				Thread.sleep(SPLASH_SHOW_TIME);

			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}


		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Shows the first loaded interstitial in the order interstitial, interstitial_mid,
	 * interstitial_low. When none is ready, it starts a fresh load and blocks the screen with a
	 * non-cancelable progress dialog. After 5800 ms it checks the tiers again, and if none has
	 * loaded it navigates straight to activity_num. activity_num must be set before the call.
	 */
	public void callenew_ad() {
		if(adUntil.interstitial!=null){
			adUntil.interstitial.show(this);
			return;
		}else if(adUntil.interstitial_mid!=null){
			adUntil.interstitial_mid.show(this);
			return;
		}else if(adUntil.interstitial_low!=null){
			adUntil.interstitial_low.show(this);
			return;
		}else {

			adUntil.loadAd_newAd();
			dialog_p.setMessage("loading...");
			dialog_p.show();
			dialog_p.setCancelable(false);

			Handler handler=new Handler();

			// Give the new ad some time to load, then show it or go straight to the activity
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// The delayed runnable can outlive the activity. Returning when it is
					// destroyed keeps the dialog dismissal, ad display and navigation from
					// touching a dead window.
					if(isDestroyed()){
						return;
					}

					if(dialog_p!=null&&dialog_p.isShowing()){
						dialog_p.dismiss();
					}

					if(adUntil.interstitial!=null){
						adUntil.interstitial.show(HomePage.this);
						return;
					}else if(adUntil.interstitial_mid!=null){
						adUntil.interstitial_mid.show(HomePage.this);
						return;
					}else if(adUntil.interstitial_low!=null){
						adUntil.interstitial_low.show(HomePage.this);
						return;
					}else {
						adUntil.callActivity(adUntil.activity_num);
					}

				}
			}, 5800L);

		}
	}

	public void checkOfflineAds()
	{
		dialog_offline = new Dialog(this,R.style.Theme_Transparent_dialog);
		// A window feature must be requested before setContentView, or the window throws.
		dialog_offline.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog_offline.setCancelable(false);
		dialog_offline.setContentView(R.layout.activity_offline_ads_old);

		sendTo_Store = (ImageView) dialog_offline.findViewById(R.id.offline_ad1);
		cancel = (ImageView) dialog_offline.findViewById(R.id.offline_ad1_close);

		// Clicking the image closes the dialog and opens FirstPage. It then opens the store page
		// of the first promoted app not installed, checking the flags in the same order the dialog
		// uses.
		sendTo_Store.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				dialog_offline.dismiss();

				Intent start = new Intent(getApplicationContext(),FirstPage.class);
				startActivity(start);

				if(!ad_1){
					try
					{
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=com.Incoming.Caller.Name.Announcer.Speaker")));
						startActivity(a1);

					}catch (Exception e)
					{
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=com.Incoming.Caller.Name.Announcer.Speaker")));
						startActivity(a1);

					}

				}else if(!ad_2){
					try
					{
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=com.photo.echo.mirror.editor.magic.background.HD_Effect")));
						startActivity(a1);

					}catch (Exception e)
					{
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=com.photo.echo.mirror.editor.magic.background.HD_Effect")));
						startActivity(a1);

					}
				}else if(!ad_3){
					try
					{
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=com.phone.caller.ringtone.my.name.ringtone.maker")));
						startActivity(a1);

					}catch (Exception e)
					{
						Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=com.phone.caller.ringtone.my.name.ringtone.maker")));
						startActivity(a1);

					}
				}
			}
		});

		// Close dismisses the dialog and calls the superclass back handling directly. This skips
		// this class's onBackPressed and its ad-layout hiding.
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog_offline.dismiss();
				HomePage.super.onBackPressed();

			}
		});

		// Scans every installed package, skips system ones and compares names case-insensitively
		// to set the three flags. On Android 11 and later the list holds only packages visible to
		// this app.
		try {
			PackageManager pm = getPackageManager();

			List<PackageInfo> packages = pm.getInstalledPackages(0);

			// Mark which of the promoted apps are already installed
			for (int i=0; i<packages.size(); i++) {
				PackageInfo packageInfo = packages.get(i);
				if (isSystemPackage(packageInfo))continue;

				String appName = packageInfo.applicationInfo.packageName;
				if (appName.equalsIgnoreCase("com.Incoming.Caller.Name.Announcer.Speaker")) {
					ad_1=true;
				}else if(appName.equalsIgnoreCase("com.photo.echo.mirror.editor.magic.background.HD_Effect")){
					ad_2=true;
				}else if(appName.equalsIgnoreCase("com.phone.caller.ringtone.my.name.ringtone.maker")){
					ad_3=true;
				}
			}

			// Only the first app not installed is promoted. The close button already works before
			// its image is set 2000 ms later and given the fade animation.
			if(!ad_1)
			{
				sendTo_Store.setImageResource(R.drawable.ad_1);
				dialog_offline.show();

                Handler h=new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancel.setImageResource(R.drawable.close_ad1);
                        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.offline_fade);
                        cancel.startAnimation(blink);
                    }
                }, 2000);
			}
			else if(!ad_2)
			{
				sendTo_Store.setImageResource(R.drawable.ad_2);
				dialog_offline.show();


                Handler h=new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancel.setImageResource(R.drawable.close_ad2);
                        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.offline_fade);
                        cancel.startAnimation(blink);
                    }
                }, 2000);
			}
			else if(!ad_3){
				sendTo_Store.setImageResource(R.drawable.ad_3);
				dialog_offline.show();


                Handler h=new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancel.setImageResource(R.drawable.close_ad3);
                        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.offline_fade);
                        cancel.startAnimation(blink);
                    }
                }, 2000);
			}
			else {
				super.onBackPressed();
			}

		} catch( Exception e ) {

			super.onBackPressed();
		}
	}
	/**
	 * Tests the FLAG_SYSTEM bit. Flags with that bit set give true, and flags with it clear give
	 * false.
	 */
	private boolean isSystemPackage(PackageInfo pkgInfo) {
		return ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
	}


	/**
	 * Explanatory dialog that cannot be dismissed by tapping outside or pressing back. OK calls
	 * requestOverlayPermission, and Cancel only dismisses.
	 */
	public void showPermissions(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Permission Needed.");
		builder.setMessage("To show Caller location Popup on Call Screen We need permissions from your device.\nPlease enable the permission.");
		builder.setCancelable(false);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				requestOverlayPermission();
			}
		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Opens the overlay settings page for the package named in the package_name resource, and only
	 * when the permission is missing. The result returns to onActivityResult. canDrawOverlays
	 * needs API 23, so callers must check the version first.
	 */
	public void requestOverlayPermission(){
		if (!Settings.canDrawOverlays(this)) {
			Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getResources().getString(R.string.package_name)));
			this.startActivityForResult(myIntent,OVERLAY_PERMISSION_REQ_CODE);
		}
	}

	public void launchapp(String packageName) {
		// getLaunchIntentForPackage returns null when the package is absent or has no launcher
		// entry, and then nothing is started.
		Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			startActivity(intent);
		}
	}

	public void move_to_int(String packageName) {
		// The package name is appended to the store details link. NEW_TASK lets the store open in
		// its own task.
		Intent a1 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id="+packageName)));
		a1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(a1);
	}

	/**
	 * Launches the app when Utils.isPackageInstalled reports it, and otherwise opens its store
	 * page.
	 */
	public void nextpage(String packageName) {
		if (Utils.isPackageInstalled(packageName, getApplicationContext())) {
			launchapp(packageName);
		} else {
			move_to_int(packageName);
		}
	}

}
