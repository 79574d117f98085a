/*
 * Walks the user through granting the draw-over-other-apps permission and, on two device makers,
 * an autostart setting. onCreate hides the autostart button for every other maker, records
 * isFirstcon as true in the MyPrefs file, and wires three buttons: close, overlay permission and
 * autostart. The overlay button opens the system settings page for this package. onResume runs
 * again when the user returns; it swaps in the granted image and finishes the screen if the
 * autostart button is hidden. On the two makers the screen stays open until the user closes it or
 * taps autostart with overlay already granted.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Condition extends AppCompatActivity {
    ImageView iv, overper, autostar, closeAuto;
    SharedPreferences sharedpreferences;
    boolean isCondition;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Name = "nameKey";
    /**
     * Compared case-insensitively with Build.MANUFACTURER; together with the second literal in the
     * check below it decides whether autostart is offered.
     */
    String manufacturer = "xiaomi";
    SharedPreferences.Editor editorcon;
    SharedPreferences spcond;
    Context ctx;
    /**
     * Request code passed with the overlay settings intent.
     */
    public static int OVERLAY_PERMISSION_REQ_CODE = 1239;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_condition);
        iv = findViewById(R.id.condtionimag);
        overper = findViewById(R.id.overper);
        autostar = findViewById(R.id.autostar);
        closeAuto = findViewById(R.id.closeAuto);
        ctx = this;

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Autostart settings are only offered on Xiaomi and Vivo devices
        if (!manufacturer.equalsIgnoreCase(Build.MANUFACTURER) && !"vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            autostar.setVisibility(View.GONE);
        }
        editorcon = sharedpreferences.edit();
        // Written on every creation; commit saves synchronously before onCreate continues.
        editorcon.putBoolean("isFirstcon", true);
        editorcon.commit();

        closeAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        overper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                // Opens the settings page only while permission is missing; a tap after granting
                // opens nothing.
                if (!Settings.canDrawOverlays(getApplicationContext())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
                }
                if(autostar.getVisibility()==View.VISIBLE){

                }
            }

        });

        autostar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.appOpenAdhanle = false;
                // Shadows the field and holds the actual device maker, which chooses the settings
                // screen to open.
                String manufacturer = Build.MANUFACTURER;
                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    //this will open auto start screen where user can enable permission for your app
                    try {
                        Intent intent = new Intent();
                        // Explicit component that may not exist on a given device; a failed start
                        // is caught, and only the finish check at the end of this handler still
                        // runs.
                        intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }else if ("vivo".equalsIgnoreCase(manufacturer)) {
                    // Three screens are tried in turn, each only if starting the previous one
                    // throws; if all three fail, a stack trace is printed and nothing opens.
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.iqoo.secure",
                                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                        ctx.startActivity(intent);
                    } catch (Exception e) {

                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                            ctx.startActivity(intent);
                        } catch (Exception ex) {

                            try {
                                Intent intent = new Intent();
                                intent.setClassName("com.iqoo.secure",
                                        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                ctx.startActivity(intent);
                            } catch (Exception exx) {
                                ex.printStackTrace();
                            }

                        }
                    }
                }
                else {
                    // Any other maker goes to HomePage instead.
                    Intent intent = new Intent(Condition.this, HomePage.class);
                    startActivity(intent);
                }
                // Runs after whichever screen was opened, so with overlay already granted this
                // activity closes behind it; otherwise it stays for the overlay step.
                if(Settings.canDrawOverlays(getApplicationContext()))
                    finish();

            }
        });


    }



    @Override
    protected void onRestart() {
        super.onRestart();

    }



    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Reached again on returning from the settings page, so a permission granted there is
        // picked up here.
        if (Settings.canDrawOverlays(this)) {
            overper.setImageDrawable(getResources().getDrawable(R.drawable.permi2));
            // With the autostart button hidden, overlay permission is the only step, so the screen
            // closes; otherwise it waits for the autostart tap or the close button.
            if(autostar.getVisibility()!=View.VISIBLE){
                finish();
            }
        }

    }
}
