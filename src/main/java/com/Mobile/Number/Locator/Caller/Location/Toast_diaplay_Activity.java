package com.Mobile.Number.Locator.Caller.Location;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a looping frame animation and closes itself after 3000 ms or on the first touch of its
 * root layout, whichever comes first.
 */
public class Toast_diaplay_Activity extends AppCompatActivity {
    TextView heading_toast;
    TextView sub_heading_toast;
    RelativeLayout main_lay;
    AnimationDrawable frameAnimation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toast_diaplay);
        ImageView toast_anim_image=(ImageView)findViewById(R.id.toast_anim_image);
        heading_toast=(TextView)findViewById(R.id.toast_heading);
        sub_heading_toast=(TextView)findViewById(R.id.toast_sub_heading);
        main_lay=(RelativeLayout)findViewById(R.id.custom_toast_layout);
        toast_anim_image.setBackgroundResource(R.drawable.toastanim);
        // The cast requires R.drawable.toastanim to inflate to an AnimationDrawable; any other
        // drawable type throws here.
        frameAnimation = (AnimationDrawable) toast_anim_image.getBackground();
        frameAnimation.start();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
        main_lay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                // Any touch event, including the initial press, finishes the activity. Returning
                // false leaves the event unconsumed.
                return false;
            }
        });
    }
}
