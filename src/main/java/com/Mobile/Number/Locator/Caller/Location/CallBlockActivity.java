package com.Mobile.Number.Locator.Caller.Location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The call blocker that HomePage's callblock tile opens: two tabs, the blocked numbers and the
 * calls BlockCall has blocked. Activity results go on to both fragments, since the numbers tab
 * picks a contact for its add dialog.
 */
public class CallBlockActivity extends AppCompatActivity {

    BlockNumbersFrgmt blockNumbers = new BlockNumbersFrgmt();
    BlockCallLogFrgmt blockCallLog = new BlockCallLogFrgmt();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cblistview);
        setTitle(R.string.title_activity_block_call);
        findViewById(R.id.tab_numbers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(blockNumbers);
            }
        });
        findViewById(R.id.tab_logs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(blockCallLog);
            }
        });
        showTab(blockNumbers);
    }

    void showTab(androidx.fragment.app.Fragment tab) {
        getFragmentManager().beginTransaction().replace(R.id.pager, tab).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        blockNumbers.onActivityResult(requestCode, resultCode, data);
        blockCallLog.onActivityResult(requestCode, resultCode, data);
    }
}
