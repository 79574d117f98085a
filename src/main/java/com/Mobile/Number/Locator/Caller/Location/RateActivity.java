/*
 * Full-screen rating prompt that cannot be left with the back key. The "key" extra, held in val,
 * decides what the buttons do. When it is true, the screen never finishes itself but starts a
 * fresh copy of itself, and a chosen rating is saved under the "posi" preference; when it is
 * false, the buttons just finish it. A five-star rating also opens this package's store page, a
 * lower nonzero rating shows a thanks message, and no rating asks the user to choose one.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

public class RateActivity extends Activity{
    RatingBar ratingBar;
    ImageView rate_button;
    ImageView close_rate;
    boolean val = false;
    SharedPreferences app_Preferences1;
    int posi;
    SharedPreferences.Editor editor;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_rate);

        // Portrait is forced only below Android 8.0; from that version on, no orientation is
        // requested here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A missing extra means false, so the buttons simply close the screen.
        val = getIntent().getBooleanExtra("key",false);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        rate_button = (ImageView) findViewById(R.id.rate_button);
        close_rate = (ImageView) findViewById(R.id.close_rate);

        close_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With val set, closing opens another RateActivity on top instead of finishing, so
                // this one stays in the back stack.
                if(val) {
                    startActivity(new Intent(getApplicationContext(),RateActivity.class));
                }
                else{
                    finish();
                }

            }
        });

        rate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Only a full five-star rating counts as top; a value above 4.5 but below 5,
                // possible only with a finer step size, reaches the final prompt.
                if(ratingBar.getRating()>=5) {
                    try
                    {


                        if(val) {
                            app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(RateActivity.this);
                            posi = app_Preferences1.getInt("posi", 0);
                            editor = app_Preferences1.edit();
                            // Stores 50 for a top rating, against 2 for a lower one further down.
                            editor.putInt("posi", 50);
                            editor.commit();
                            startActivity(new Intent(RateActivity.this, RateActivity.class));
                        }
                        else {
                            finish();
                        }

                    }

                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        // The flag on Application is cleared just before leaving for the store
                        // page.
                        Application.appOpenAdhanle = false;

                        // The URL is built from this package's own name, so it always points at
                        // the installed app's listing.
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1$s", getPackageName())));
                        startActivity(goToMarket);

                        Toast.makeText(RateActivity.this, "Please give rating on PlayStore", Toast.LENGTH_SHORT).show();


                    }
                    catch (Exception e)
                    {
                        // Any failure to open the page, such as no app handling the link, shows a
                        // generic error toast.
                        Toast.makeText(RateActivity.this, "Exception occured", Toast.LENGTH_SHORT).show();
                    }

                }
                else if(ratingBar.getRating()<=4.5&&ratingBar.getRating()>0)
                {
                    try
                    {

                        if(val) {
                            app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(RateActivity.this);
                            posi = app_Preferences1.getInt("posi", 0);
                            editor = app_Preferences1.edit();
                            // Lower nonzero ratings store 2 under "posi".
                            editor.putInt("posi", 2);
                            editor.commit();
                            startActivity(new Intent(RateActivity.this, RateActivity.class));
                        }
                        else {
                            finish();
                        }

                    }

                    catch (Exception e)
                    {
                    }
                    Toast.makeText(RateActivity.this, "Thanks for the feedback.We will look into this", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // Reached for a zero rating, or for one between 4.5 and 5.
                    Toast.makeText(RateActivity.this, "Please select the rating", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The empty override swallows the back key, so the user must leave through the close or rate
     * button.
     */
    @Override
    public void onBackPressed() {

    }
}
