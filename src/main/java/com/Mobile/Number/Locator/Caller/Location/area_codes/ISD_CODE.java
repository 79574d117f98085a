/*
 * Screen that lets the user pick a country locale from a spinner and shows that locale with its
 * phone code. onCreate first makes sure the bundled database is installed, then fills the spinner
 * from the distinct locales in the area table. Each selection queries the country table through
 * the same DatabaseHandler, which onDestroy closes.
 */
package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Mobile.Number.Locator.Caller.Location.R;

import java.util.ArrayList;
import java.util.List;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

public class ISD_CODE extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
        TextView textIsd,textCountry;
        Cursor countryCur,curISD;
        private DatabaseHandler mydb;
/**
 * Returns true when the system reports an active network, and false when there is none or the
 * lookup throws.
 */
private boolean isNetworkConnected() {
        boolean isConnected = false;
        try {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
        (Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
        isConnected = mNetworkInfo != null;
        } catch (Exception e) {
        }
        return isConnected;
        }
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isd__code);
        PhoneNumberUtil.getInstance();
        PhoneNumberOfflineGeocoder.getInstance();
        // Must run before any DatabaseHandler query, so the copied database with its area and
        // country tables is in place.
        new DbManager(this).createDataBase();
        mydb=new DatabaseHandler(this);
        textIsd = (TextView)findViewById(R.id.textIsd);
        textCountry=(TextView)findViewById(R.id.textCountry);
        countryCur=mydb.getDistinctCountries();
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        List<String> categories = new ArrayList<String>();
        // Walks every row from the first; an empty result leaves the spinner with no entries.
        countryCur.moveToFirst();
        while(countryCur.isAfterLast()==false)
        {
        categories.add(countryCur.getString(countryCur.getColumnIndex("countrylocale")));
        countryCur.moveToNext();
        }
        countryCur.close();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
        android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        }
@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String key=parent.getItemAtPosition(position).toString();
        curISD=mydb.getISD(key);
        textCountry.setText(key);
        curISD.moveToFirst();
        // Each row overwrites the text, so with two matches the second row's phonecode is shown;
        // with none, textIsd keeps its previous value.
        while(curISD.isAfterLast()==false){
        textIsd.setText(curISD.getString(curISD.getColumnIndex("phonecode")));
        curISD.moveToNext();
        }
        curISD.close();

        }
@Override
public void onNothingSelected(AdapterView<?> parent) {

        }
@Override
protected void onDestroy() {
        super.onDestroy();
        mydb.close();
        }
        }
