/*
 * Prepares the area database through DbManager, then reads each row of getAreaNameandCode into a
 * DataModel and passes the list to CustomAdapter. The cursor is read to the end and closed, and
 * the handler is closed, before the adapter is set. The list therefore shows a fixed snapshot of
 * the rows.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.Mobile.Number.Locator.Caller.Location.area_codes.CustomAdapter;
import com.Mobile.Number.Locator.Caller.Location.area_codes.DataModel;
import com.Mobile.Number.Locator.Caller.Location.area_codes.DatabaseHandler;
import com.Mobile.Number.Locator.Caller.Location.area_codes.DbManager;

import java.util.ArrayList;

/**
 * Lists the Indian cities of MyAreaDB with their STD codes.
 */
public class STDcodes extends AppCompatActivity {
    ListView listView;
    ArrayList<DataModel> dataModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stdcodes);
        // Runs before the query so that the database is prepared before area_codes.DatabaseHandler
        // reads from it.
        new DbManager(this).createDataBase();

        // One icon view is shared: the adapter only copies its drawable into each row.
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.stdcodes_n);
        dataModels = new ArrayList<DataModel>();
        DatabaseHandler mydb = new DatabaseHandler(this);
        Cursor cursor = mydb.getAreaNameandCode();
        while (cursor.moveToNext()) {
            // Column 0 fills the first DataModel field and column 1 the second, in the order
            // getAreaNameandCode returns them.
            dataModels.add(new DataModel(cursor.getString(0), cursor.getString(1), icon));
        }
        cursor.close();
        mydb.close();

        listView = (ListView) findViewById(R.id.listView);
        // The adapter gets the application context, not this activity.
        listView.setAdapter(new CustomAdapter(dataModels, getApplicationContext()));
    }
}
