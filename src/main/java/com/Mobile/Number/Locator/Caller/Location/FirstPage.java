/*
 * onCreate wires five tiles, each one through open to a click listener that starts a single
 * screen. Back replaces this hub with OfflineADS_BP_Act.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Mobile.Number.Locator.Caller.Location.ussd_codes.Ussd_activity;

/**
 * Hub screen: each tile opens one part of the app; Back opens the exit screen.
 */
public class FirstPage extends AppCompatActivity {
    /**
     * The recent searches, refreshed by SearchEasy after each search.
     */
    public static Cursor crrecent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_page);
        open(R.id.caller, Splash.class);
        open(R.id.number_s, SearchEasy.class);
        open(R.id.recentsearch, RecentActivity.class);
        open(R.id.ussd_act, Ussd_activity.class);
        open(R.id.language_f, LanguageSelect.class);
    }

    /**
     * screen is captured as final so that each listener starts its own class. tileId must exist in
     * first_page, or findViewById returns null and the setOnClickListener call throws.
     */
    private void open(int tileId, final Class<?> screen) {
        findViewById(tileId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstPage.this, screen));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(FirstPage.this, OfflineADS_BP_Act.class));
        // finish removes the hub from the back stack, so leaving the exit screen does not return
        // here.
        finish();
    }
}
