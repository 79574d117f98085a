/*
 * Shows a rating screen whose outcome depends on the stars chosen. Five stars requests and
 * launches the Play in-app review flow. A rating above zero up to 4.5 increments a persisted
 * counter, thanks the user, sends the device to the home screen and ends the process. Zero stars
 * only asks the user to pick a rating. The intent extra "key" decides what the close button does,
 * and the back key does nothing on this screen.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class RateActivityEXIT extends Activity {

	/**
	 * Copied from the "key" intent extra in onCreate; when true the close button starts a new
	 * instance of this screen instead of finishing it.
	 */
	boolean val=false;
	RatingBar ratingBar;
	ImageView rate_button;
	ImageView close_rate;
	SharedPreferences app_Preferences1;
	SharedPreferences.Editor editor;
	/**
	 * Holds the count read from "posi" before it is incremented and written back.
	 */
	int posi;
	/**
	 * Name of the private preferences file that holds the "posi" counter of ratings below five
	 * stars.
	 */
	public static final String MyPREFERENCES = "ExitMyPrefs" ;

	/**
	 * Launching the review flow needs the ReviewInfo returned by the request, so the launch only
	 * happens after that task succeeds. Both the request failure and the launch failure are only
	 * logged. A successful flow does not tell whether a review was actually written.
	 */
	private void startInAppReview() {

		final ReviewManager reviewManager = ReviewManagerFactory.create(this);
		Task<ReviewInfo> request = reviewManager.requestReviewFlow();
		request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
			@Override
			public void onComplete(Task<ReviewInfo> task) {
				if (task.isSuccessful())
				{
					ReviewInfo reviewInfo = task.getResult();
					Task<Void> flow = reviewManager.launchReviewFlow(RateActivityEXIT.this, reviewInfo);
					flow.addOnSuccessListener(new OnSuccessListener<Void>() {
						@Override
						public void onSuccess(Void result) {
							Log.e("InAppReview", "success");
						}
					});
					flow.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							Log.e("InAppReview", "Failed to launch review flow", e);
						}
					});
				}
				else {
					// There was a problem, log the error.
					Log.e("InAppReview", "Failed to request review flow", task.getException());
				}
			}

		});

	}

	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.new_rate);
		// Orientation is locked to portrait only on releases before Android O.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		val=getIntent().getBooleanExtra("key", false);
		ratingBar = (RatingBar)findViewById(R.id.ratingBar);
		rate_button = (ImageView)findViewById(R.id.rate_button);
		close_rate = (ImageView)findViewById(R.id.close_rate);

		close_rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (val==true) {
					startActivity(new Intent(getApplicationContext(), RateActivityEXIT.class));
				} else {
					finish();
				}
			}
		});

		rate_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(ratingBar.getRating() >= 5) {
					try {

						Application.appOpenAdhanle = false;
						startInAppReview();
					} catch (Exception ex) {
						Toast.makeText(RateActivityEXIT.this, "Exception occured", Toast.LENGTH_SHORT).show();
					}
				} else if(ratingBar.getRating() > 0 && ratingBar.getRating() <= 4.5) {
					app_Preferences1=getSharedPreferences(MyPREFERENCES,
							Context.MODE_PRIVATE);
					// Reads, increments and then commits synchronously, so the new count is on
					// disk before appExit kills the process; an asynchronous apply could be lost.
					// Example: a stored 2 becomes 3.
					posi=app_Preferences1.getInt("posi",0);
					editor = app_Preferences1.edit();
					editor.putInt("posi",++posi);
					editor.commit();
					Toast.makeText(RateActivityEXIT.this, "Thanks for the feedback.We will look into this", Toast.LENGTH_SHORT).show();
					appExit();

				}else {
					Toast.makeText(RateActivityEXIT.this, "Please select the rating", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}
	/**
	 * Left empty so the back key neither finishes nor leaves this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Starts the home screen as a new task first so the user lands there, then kills this app's
	 * process. The empty catch swallows any error from killProcess, and finish runs only if that
	 * call returns.
	 */
	public void appExit(){
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		try
		{
			Process.killProcess(Process.myPid());
		}catch(Exception ex)
		{

		}
		finish();
	}
}
