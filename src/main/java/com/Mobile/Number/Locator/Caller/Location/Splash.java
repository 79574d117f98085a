/*
 * Startup activity that parses the OS release into osVersion, counts launches under "posi" and, on
 * the first run only, imports three sheets of the asset mobile.xls into DatabaseHandler tables
 * before setting "newdb". A "letsgo" button with terms and privacy links stays visible until it is
 * pressed once, which stores "isFirst" false. It then requests any runtime permissions not yet
 * granted and shows a non-cancelable notice if some are refused. Separately, a 4000 ms timer
 * always starts HomePage and finishes. The first-run import runs inside onCreate, so that timer is
 * only posted after the import ends.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import jxl.Sheet;
import jxl.Workbook;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Splash extends AppCompatActivity {
	public static final int SPLASH_SHOW_TIME = 4000;
	public static final int SPLASH_SHOW_TIME1 = 3000;
	ProgressDialog progressDialog;
	SharedPreferences.Editor editor;
	DatabaseHandler db;
	PackageInfo packageInfo=null;
	AssetManager assetManager;
	boolean isFirst;
	Button letsgo;
	TextView privacy_policy;
	TextView terms_and_conditions;
	SharedPreferences sp;
	static int posi;
	SharedPreferences app_Preferences,app_Preferences1;
	private boolean newdb;
	boolean isFbLoaded=false;
	ProgressDialog Dialog;
	static Boolean isInternetPresent;
	static Boolean isAdloaded=false;
	public static double osVersion;
	private Application admobApp;
	Activity activity;
	public static String pkgName;
	private static final int PERMISSION_REQUEST_CODE = 1;
	public static int OVERLAY_PERMISSION_REQ_CODE = 1234;
	private final int SPLASH_DISPLAY_LENGTH = 4000;

	public static Boolean isShowad=false;
	List<String> permissionsNeeded;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Takes up to the first three characters of the release string with any "v" removed, e.g.
		// "11.0.2" gives 11.0 and "15" gives 15; a non-numeric release leaves osVersion at 0.
		try
		{
			String version = Build.VERSION.RELEASE;
			String version_first3 = version.replace("v", "");
			version_first3 = version_first3.replace("V", "");
			osVersion = Double.parseDouble(version_first3.substring(0, Math.min(3, version_first3.length())));
		}
		catch (Exception ex)
		{
		}
		setContentView(R.layout.splash);
		try
		{
			app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
			// Reads and writes key "posi", so it counts launches.
			posi=app_Preferences1.getInt("posi",0);
			SharedPreferences.Editor editorNew = app_Preferences1.edit();
			editorNew.putInt("posi", posi+1);
			editorNew.commit();
		}
		catch (Exception ex)
		{

		}


		letsgo=(Button) findViewById(R.id.letsgo);
		privacy_policy=(TextView) findViewById(R.id.privacy);
		terms_and_conditions=(TextView) findViewById(R.id.terms_and_conditions);
		sp=getSharedPreferences("moreapps", 0);
		// Defaults to true on a fresh install. The letsgo click below writes false, and later
		// launches then hide the button and both links.
		isFirst=sp.getBoolean("isFirst", true);
		try {
			app_Preferences=getBaseContext().getSharedPreferences("myPrefs", 0);
			newdb = app_Preferences.getBoolean("newdb", false);
			try {
				// If the package lookup fails, packageInfo stays null and every later pkgName read is
				// swallowed by its catch.
				packageInfo = getPackageManager().getPackageInfo(this.getResources().getString(R.string.package_name), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			// Computed once at startup into a static field, so it does not track later
			// connectivity changes.
			isInternetPresent = isConnectingToInternet();
			db = new DatabaseHandler(Splash.this);
			// The flag is written after all three imports whether or not they inserted rows,
			// because each import catches its own exceptions.
			if (!newdb) {
				createDatabaseFromExcelSheet();
				createSTDCODESDatabaseFromExcel();
				createISDCODESDatabaseFromExcel();
				app_Preferences.edit().putBoolean("newdb", true).commit();
			}

			letsgo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Hides the button and links right away on this launch, and persists the
					// choice for later launches.
					editor=sp.edit();
					editor .putBoolean("isFirst", false);
					editor.commit();
					letsgo.setVisibility(View.GONE);
					privacy_policy.setVisibility(View.GONE);
					terms_and_conditions.setVisibility(View.GONE);

					try {
						pkgName = packageInfo.packageName;

					} catch (Exception ex) {
					}


				}
			});

			// Both API branches hide the same three views on later runs. Only the branch below API
			// 23 also copies the package name at startup.
			if(Build.VERSION.SDK_INT>=23){
				if(!isFirst){
					letsgo.setVisibility(View.GONE);
					terms_and_conditions.setVisibility(View.GONE);
					privacy_policy.setVisibility(View.GONE);
				}
			}else{
				if(!isFirst){

					letsgo.setVisibility(View.GONE);
					terms_and_conditions.setVisibility(View.GONE);
					privacy_policy.setVisibility(View.GONE);

					try {
						pkgName = packageInfo.packageName;
					} catch (Exception ex) {
					}

				}
			}




		} catch (Exception ex) {
		}

		// Both links open their page inside an in-app WebView dialog through alertDialog.
		terms_and_conditions.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					alertDialog((String.format("http://static.example/apps/terms-and-conditions.html")), "Terms and Conditions");
				}catch (Exception ex){

				}

			}
		});

		privacy_policy.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					alertDialog((String.format("http://static.example/apps/privacy-policy.html")), "Privacy Policy");
				}catch (Exception ex){

				}

			}
		});

		requestMissingPermissions();
		// Navigation does not wait for the letsgo button or the permission results. HomePage
		// starts 4000 ms after onCreate reaches this point.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Splash.this, HomePage.class));
				finish();
			}
		}, SPLASH_SHOW_TIME);
	}




	/**
	 * Returns true as soon as any reported network is in the CONNECTED state. It returns false
	 * when the service or the network array is null.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * permissionsList collects every permission not yet granted. permissionsNeeded collects the
	 * names of those for which addPermission returned false. For example, ungranted CAMERA with no
	 * rationale pending goes into both lists, while ungranted CAMERA with a rationale pending goes
	 * only into permissionsList.
	 */
	private void requestMissingPermissions() {
		permissionsNeeded = new ArrayList<String>();

		final List<String> permissionsList = new ArrayList<String>();
		if (!addPermission(permissionsList, Manifest.permission.READ_PHONE_STATE))
			permissionsNeeded.add("READ_PHONE_STATE");
		if (!addPermission(permissionsList, Manifest.permission.READ_CONTACTS))
			permissionsNeeded.add("READ_CONTACTS");
		if (!addPermission(permissionsList, Manifest.permission.READ_CALL_LOG))
			permissionsNeeded.add("READ_CALL_LOG");
		if (!addPermission(permissionsList, Manifest.permission.PROCESS_OUTGOING_CALLS))
			permissionsNeeded.add("PROCESS_OUTGOING_CALLS");
		if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
			permissionsNeeded.add("WRITE_EXTERNAL_STORAGE");
		if (!addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION))
			permissionsNeeded.add("ACCESS_FINE_LOCATION");
		if (!addPermission(permissionsList, Manifest.permission.CAMERA))
			permissionsNeeded.add("CAMERA");

		// Both branches send the same ungranted set with PERMISSION_REQUEST_CODE. When everything
		// is already granted, no request is made and no result callback follows.
		if (permissionsList.size() > 0) {
			if (permissionsNeeded.size() > 0) {
				// Need Rationale
				String message = "You need to grant access to " + permissionsNeeded.get(0);
				for (int i = 1; i < permissionsNeeded.size(); i++)
					message = message + ", " + permissionsNeeded.get(i);


				ActivityCompat.requestPermissions(Splash.this, permissionsList.toArray(new String[permissionsList.size()]),
						PERMISSION_REQUEST_CODE);

				return;
			}
			ActivityCompat.requestPermissions(Splash.this, permissionsList.toArray(new String[permissionsList.size()]), PERMISSION_REQUEST_CODE);
		}


	}

	/**
	 * Returns true when the permission is granted or a rationale should be shown. It returns false
	 * only when the permission is ungranted and the system reports no rationale, as on a first
	 * request or after "don't ask again".
	 */
	private boolean addPermission(List<String> permissionsList, String permission) {
		if (ContextCompat.checkSelfPermission(Splash.this, permission) != PackageManager.PERMISSION_GRANTED) {
			permissionsList.add(permission);
			if (!ActivityCompat.shouldShowRequestPermissionRationale(Splash.this, permission))
				return false;
		}
		return true;
	}


	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		switch (requestCode) {
			case PERMISSION_REQUEST_CODE:
			{
				int grantedCount = 0;
				// Grants are counted only when the result array has exactly
				// permissionsNeeded.size() entries. Example: three permissions are requested but
				// permissionsNeeded holds two, so the sizes differ, grantedCount stays 0 and the
				// dialog is shown. With an empty permissionsNeeded, 0 equals 0 and no dialog
				// appears.
				if (grantResults.length == permissionsNeeded.size()) {
					for (int i = 0; i < permissionsNeeded.size(); i++) {
						if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
							grantedCount++;
					}
				}
				if (grantedCount != permissionsNeeded.size()) {
						showMobDialog();
				}
			} // end of PERMISSION_REQUEST_CODE


		}
	}
	/**
	 * The dialog cannot be dismissed with back or by tapping outside, only with OK. On runs after
	 * the first, OK also copies the package name.
	 */
	public void showMobDialog() {
		AlertDialog.Builder viewDialog = new AlertDialog.Builder(
				Splash.this);

		viewDialog.setTitle("Sorry, Permissions Denied.");
		viewDialog.setMessage("Sorry, This app may not work properly with out permissions. Please re-open the app & accept those permissions.");
		viewDialog.setCancelable(false);
		viewDialog.setNeutralButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
										int whichButton) {
						if (isFirst == false)
						{
							try
							{
								pkgName = packageInfo.packageName;
							}
							catch (Exception ex)
							{
							}

							return;
						}


					}
				});

		viewDialog.create().show();

	}

	/**
	 * Reads sheet 0 from row 0. Each row holds prefix, operator, state, icon value, latitude and
	 * longitude, and every kept row opens its own DatabaseHandler for the insert.
	 */
	public void createDatabaseFromExcelSheet() {
		try {
			assetManager = getAssets();
		} catch (Exception ex) {
			try {
				Log.e("Exception", ex.getMessage());
			} catch (Exception logEx) {
				return;
			}
		}
		Workbook workbook = null;
		// try-with-resources closes the asset stream, and the finally block closes the workbook
		// even when parsing stops partway.
		try (InputStream inputStream = assetManager.open("mobile.xls")) {
			workbook = Workbook.getWorkbook(inputStream);
			Sheet sheet = workbook.getSheet(0);
			int rowCount = sheet.getRows();
			int columnCount = sheet.getColumns();
			System.out.println("Row Count=" + rowCount);
			System.out.println("Column Count=" + columnCount);
			for (int row = 0; row < rowCount; row++) {

				// A non-numeric prefix or icon value throws and ends the whole import at that row,
				// keeping the rows already inserted.
				int prefix = Integer.parseInt(sheet.getCell(0, row).getContents().trim());
				String operatorName = sheet.getCell(1, row).getContents().trim();
				String stateName = sheet.getCell(2, row).getContents().trim();
				// rows with an empty operator or state name are skipped
				if (!operatorName.equals("") && !stateName.equals("")) {
					int iconVal = Integer.parseInt(sheet.getCell(3, row).getContents().trim());
					String lat = sheet.getCell(4, row).getContents().trim();
					String lang = sheet.getCell(5, row).getContents().trim();
					new DatabaseHandler(this).addContact(new Contact(prefix, operatorName, stateName, iconVal, lat, lang));
					Log.d("Inserted: ", prefix + " " + operatorName + " " + stateName + " " + iconVal + lat + lang);
				}
			}
		} catch (Exception ex) {
		} finally {
			if (workbook != null) workbook.close();
		}
	}

	/**
	 * Reads sheet 1 from row 1, so row 0 is skipped, taking city and STD code columns. A
	 * non-numeric code throws and ends the import, keeping the rows already added.
	 */
	public void createSTDCODESDatabaseFromExcel() {
		try {
			assetManager = getAssets();
		} catch (Exception ex) {
			try {
				Log.e("Exception", ex.getMessage());
			} catch (Exception logEx) {
				return;
			}

		}
		Workbook workbook = null;
		try (InputStream inputStream = assetManager.open("mobile.xls")) {
			workbook = Workbook.getWorkbook(inputStream);
			Sheet sheet = workbook.getSheet(1);
			int rowCount = sheet.getRows();
			int columnCount = sheet.getColumns();
			System.out.println("Row Count=" + rowCount);
			System.out.println("Column Count=" + columnCount);
			for (int row = 1; row < rowCount; row++) {

				String city = sheet.getCell(0, row).getContents().trim();
				int stdCode = Integer.parseInt(sheet.getCell(1, row).getContents().trim());
				new DatabaseHandler(this).addStdValue(new Contact( city,stdCode));
				Log.d("Inserted: ",   city+ "  " + stdCode);
			}
		} catch (Exception ex) {
		} finally {
			if (workbook != null) workbook.close();
		}
	}

	/**
	 * Reads sheet 2 from row 0, taking country and ISD code. As with the other sheets, the first
	 * non-numeric code ends the import, keeping the rows already inserted.
	 */
	public void createISDCODESDatabaseFromExcel() {
		try {
			assetManager = getAssets();
		} catch (Exception ex) {
			try {
				Log.e("Exception", ex.getMessage());
			} catch (Exception logEx) {
				return;
			}
		}
		Workbook workbook = null;
		try (InputStream inputStream = assetManager.open("mobile.xls")) {
			workbook = Workbook.getWorkbook(inputStream);
			Sheet sheet = workbook.getSheet(2);
			int rowCount = sheet.getRows();
			int columnCount = sheet.getColumns();
			System.out.println("Row Count=" + rowCount);
			System.out.println("Column Count=" + columnCount);
			for (int row = 0; row < rowCount; row++) {

				String country = sheet.getCell(0, row).getContents().trim();
				int isdCode = Integer.parseInt(sheet.getCell(1, row).getContents().trim());
				new DatabaseHandler(this).addIsdValue(new Contact( country,isdCode));
				Log.d("Inserted: ", country + "  " + isdCode);
			}
		} catch (Exception ex) {

		} finally {
			if (workbook != null) workbook.close();
		}
	}

	public void alertDialog(String content, String strTitle) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(strTitle);


		WebView wv = new WebView(this);
		wv.loadUrl(content);
		// Loading the clicked URL in the same view and returning true keeps link navigation inside
		// the dialog rather than handing it to another app.
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);

				return true;
			}
		});

		builder.setView(wv);

		builder.setNeutralButton("Close",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.show();


	}

	public void showProgressBar() {
		// Each call replaces the field with a new dialog without dismissing any earlier one.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading....");
		progressDialog.show();
	}

	public void closeProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			// The field is cleared after dismissal, so repeated calls do nothing.
			progressDialog = null;
		}
	}



}
