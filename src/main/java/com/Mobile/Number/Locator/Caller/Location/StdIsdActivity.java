/*
 * Shows a chooser screen whose two images open the STD code list and the ISD code list as separate
 * activities.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.Mobile.Number.Locator.Caller.Location.area_codes.ISD_CODE;

public class StdIsdActivity extends AppCompatActivity {
    ImageView std_easy,isd_easy,stdisdbacl;
    RelativeLayout layout_2,banFbLay;
    private LinearLayout nativeAdContainer;
    private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    private static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    private static final String ADMOB_AD_UNIT_ID2 = "YOUR_ADMOB_AD_UNIT_ID_2";
    private LinearLayout adView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_isd);

        std_easy = (ImageView) findViewById(R.id.std_easy);
        isd_easy = (ImageView) findViewById(R.id.isd_easy);
        // The back image closes this screen.
        stdisdbacl = (ImageView) findViewById(R.id.stdisdbacl);
        stdisdbacl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts STDcodes through the application context on every tap; no extras are passed, so
        // that screen receives no input from here.
        std_easy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent i = new Intent(getApplicationContext(), STDcodes.class);
                startActivity(i);

            }
        });
        // Same pattern for ISD_CODE: a new activity on each tap, with no extras.
        isd_easy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent i = new Intent(getApplicationContext(), ISD_CODE.class);
                startActivity(i);
            }
        });

    }

}
