/*
 * Settings screen that loads and saves caller-info options in the default SharedPreferences. Two
 * checkboxes for incoming and outgoing calls are stored as "inChecked" and "outChecked" and
 * default to true. A spinner chooses TOP, CENTER or BOTTOM, stored as the index string "pos". Each
 * change is committed at once from its listener. All setup sits in a try that swallows exceptions,
 * so a failure part-way leaves the rest of the screen unbound.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class Setting extends Activity {

	CheckBox incoming,outgoing;
	private Button LikeBtn;
	private Button rateBtn;
	private ToggleButton buttonToggleDetect;
	private TextView textViewDetectState;

	OutgoingCallReceiver orc;
	IncomingCallReceiver rc;
	SharedPreferences app_Preferences;
	SharedPreferences.Editor   editor;
	int backClick;
	private boolean incomingcall, outgoingcall,detectEnabled;
	int pos;
	Spinner infoPos;
	/**
	 * Spinner labels; their index, 0 to 2, is what gets saved under "pos".
	 */
	String[] mapItems = {"TOP", "CENTER", "BOTTOM"};
	List<Contact> contacts;
	DatabaseHandler db;
	String mobile;
	Context context;
	Boolean in,out,invalidmobile,isOn;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		try{
			//load previous preferences..
			app_Preferences		=	PreferenceManager.getDefaultSharedPreferences(this);
			editor		=	app_Preferences.edit();
			incoming	=	(CheckBox) findViewById(R.id.incoming);
			outgoing	= 	(CheckBox) findViewById(R.id.outgoing);
			incomingcall	=	app_Preferences.getBoolean("inChecked", true);
			outgoingcall	=	app_Preferences.getBoolean("outChecked", true);

			infoPos=(Spinner) findViewById(R.id.infoPos);
			// "pos" is stored as a string, so it is parsed here; a non-numeric value throws and,
			// through the outer catch, skips all setup after this point.
			pos=Integer.parseInt(app_Preferences.getString("pos", "0"));

			incoming.setChecked(incomingcall);
			outgoing.setChecked(outgoingcall);

			Utilmethods utilMethods = new Utilmethods();
			ArrayAdapter<String> dataAdapter;
			dataAdapter=utilMethods.createSpinAdapter(mapItems,getApplicationContext());
			infoPos.setAdapter(dataAdapter);
			// The spinner may report its initial or restored selection through this listener,
			// which only rewrites the stored index.
			infoPos.setOnItemSelectedListener(
					new AdapterView.OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView <?> parent, View view,int position, long id)
						{
							// Uses its own editor rather than the shared field; both edit the same
							// preferences file.
							SharedPreferences.Editor editor = app_Preferences.edit();
							editor.putString("pos",String.valueOf(position));
							editor.commit();

						}

						@Override
						public void onNothingSelected(AdapterView<?> parent)
						{	}
					});

			infoPos.setSelection(pos);

			incoming.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// By the time this runs the click has already toggled the checkbox, so
					// isChecked is the new state being saved.
					if(incoming.isChecked()){
						editor.putBoolean("inChecked", true);
						editor.commit();
					}else{
						editor.putBoolean("inChecked", false);
						editor.commit();
					}
				}});


			outgoing.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if(outgoing.isChecked()){
						editor.putBoolean("outChecked", true);
						editor.commit();
					}else{
						editor.putBoolean("outChecked", false);
						editor.commit();
					}

				}});
		}catch(Exception e){

		}
	}
}
