/*
 * Picks one of four static code tables from the "code" extra and sets the matching title. It lists
 * each code as its label followed by the code. Taps index the same table through rows, so a list
 * position maps directly to a row. An unknown or missing extra leaves the table empty and the
 * title unchanged.
 */
package com.Mobile.Number.Locator.Caller.Location.ussd_codes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Mobile.Number.Locator.Caller.Location.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The USSD codes of the operator named in extra "code" (airtel, jio, videa or bsnl); a tap on a
 * row opens the dialer with that code.
 */
public class Ussd_Airtel extends AppCompatActivity {
    /**
     * Each row is {label, code}: column 0 is shown in the list, and column 1 is dialled.
     */
    static final String[][] AIRTEL = {{"Main balance", "*123#"}, {"Offers and packs", "*121#"},
            {"Own number", "*282#"}, {"Call me back", "*141#"}};
    static final String[][] JIO = {{"Balance and validity", "*333#"}, {"Own number", "*1#"}};
    static final String[][] VI = {{"Balance and validity", "*199#"}, {"Offers and packs", "*121#"}};
    static final String[][] BSNL = {{"Main balance", "*123#"}, {"Own number", "*888#"}};

    TextView title;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ussd_airtel);
        title = (TextView) findViewById(R.id.title);
        listView = (ListView) findViewById(R.id.listView);

        String network = getIntent().getStringExtra("code");
        // Starts empty, so a missing or unknown extra gives an empty list rather than a null
        // table.
        String[][] codes = new String[0][];
        if ("airtel".equals(network)) {
            codes = AIRTEL;
            title.setText(R.string.ussd_airtel);
        } else if ("jio".equals(network)) {
            codes = JIO;
            title.setText(R.string.ussd_jio);
        } else if ("videa".equals(network)) {
            codes = VI;
            title.setText(R.string.ussd_vi);
        } else if ("bsnl".equals(network)) {
            codes = BSNL;
            title.setText(R.string.ussd_bsnl);
        }

        // A final copy is needed because the click listener captures it, while codes itself is
        // reassigned above.
        final String[][] rows = codes;
        List<String> items = new ArrayList<String>();
        for (String[] row : rows) {
            // Three spaces separate label and code, for example "Main balance   *123#".
            items.add(row[0] + "   " + row[1]);
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes rows because items was built from rows in the same order.
            // ACTION_DIAL only fills the dialer, so no call permission is needed.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // '#' ends a tel: URI, so the code is encoded.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(rows[position][1]))));
            }
        });
    }
}
