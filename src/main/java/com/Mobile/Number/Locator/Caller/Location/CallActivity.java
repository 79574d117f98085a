package com.Mobile.Number.Locator.Caller.Location;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

/**
 * Shows the call-log row that CallLogs.listpos points at in CallLogs.CallLogList: name or number,
 * number, date, duration, operator, state, operator logo and call type, with call and message
 * buttons for the number.
 */
public class CallActivity extends ContactsCallActivity {

    @Override
    void showRow() {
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
}
