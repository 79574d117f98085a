/*
 * Plain data holder for one looked-up number: the number itself, operator name, state name, an
 * icon value, and latitude and longitude kept as strings.
 */
package com.Mobile.Number.Locator.Caller.Location;

public class Contact {

	//private variables
	int _mobilenumber;
	String _operatorname;
	String _statename;
	int _iconval;
	String _lat;
	String _lang;
	
	// Empty constructor
	public Contact(){
		
	}
	// constructor
	public Contact(int mobilenumber, String operatorname, String statename, int icon, String lat, String lang){
		this._mobilenumber = mobilenumber;
		this._operatorname = operatorname;
		this._statename = statename;
		this._iconval = icon;
		this._lat = lat;
		this._lang = lang;
	}
	
	// constructor
		public Contact(String statename, int icon){
			// Fields not set here keep their defaults: number 0, and operator, lat and lang null.
			this._statename = statename;
			this._iconval = icon;
		}
	
	public int getIconVal(){
		return this._iconval;
	}
	
	public String getLang(){
		return this._lang;
	}
	
	public String getLat(){
		return this._lat;
	}
	
	/**
	 * Stored as an int, so values top out at 2,147,483,647 and leading zeros are not kept.
	 */
	public int getMobilenumber(){
		return this._mobilenumber;
	}
	
	public String getOperatorname(){
		return this._operatorname;
	}
	
	public String getStatename(){
		return this._statename;
	}
	
	public void setIconVal(int iconVal){
		this._iconval = iconVal;
	}
	
	public void setLang(String lang){
		this._lang = lang;
	}
	
	public void setLat(String lat){
		this._lat = lat;
	}
	
	public void setMobilenumber(int _mobilenumber){
		this._mobilenumber = _mobilenumber;
	}
	
	public void setOperatorname(String operatorname){
		this._operatorname = operatorname;
	}
	
	public void setStatename(String statename){
		this._statename = statename;
	}
}
