package com.Mobile.Number.Locator.Caller.Location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Shows the call-log row that CallLogs.listpos points at in CallLogs.CallLogList: name or number,
 * number, date, duration, operator, state, operator logo and call type, with call and message
 * buttons for the number.
 */
public class CallActivity extends Activity {

    private static final int CALL_REQUEST_CODE = 1;
    String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);

        HashMap<String, Object> call = CallLogs.CallLogList.get(CallLogs.listpos);
        number = String.valueOf(call.get("no"));
        show(R.id.name, call.get("phno"));
        show(R.id.number, number);
        show(R.id.tv3, call.get("date"));
        show(R.id.tv2, call.get("duration"));
        show(R.id.operator, call.get("operator"));
        show(R.id.state, call.get("state"));
        show(R.id.icon, call.get("icon"));
        show(R.id.calltype, call.get("calltype"));

        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAct();
            }
        });
        findViewById(R.id.msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("sms_body", "");
                intent.putExtra("address", number);
                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
            }
        });
    }

    /**
     * Integers are drawable ids for image views; anything else is text. A missing value, such as
     * the call type of a type other than in, out or missed, leaves the view empty.
     */
    private void show(int viewId, Object value) {
        if (value instanceof Integer) {
            ((ImageView) findViewById(viewId)).setImageResource((Integer) value);
        } else if (value != null) {
            ((TextView) findViewById(viewId)).setText(value.toString());
        }
    }

    /**
     * CALL_PHONE is asked for first when it is missing; the call follows once it is granted.
     */
    void callAct() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST_CODE);
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));
        startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callAct();
        }
    }
}
