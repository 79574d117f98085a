/*
 * Lets the user pick a country from the regions libphonenumber supports, held as two-letter region
 * codes sorted by English country name. A tap builds a dialog whose rows follow the order of
 * nameCodes, so a picked row index maps straight back to its region code. That code is stored,
 * shown with its dialing code, and only then reported to the listener.
 */
package com.Mobile.Number.Locator.Caller.Location.CountryPickPack;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Country picker: shows the selected country; a tap lists every region libphonenumber knows, by
 * name, and picking one selects it and tells the listener.
 */
public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    /**
     * Holds region codes such as "US" or "IN". The constructor sorts them by display name, and the
     * dialog's rows follow this order.
     */
    private final List<String> nameCodes = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
    /**
     * Starts as US, and the constructor shows it before any pick is made.
     */
    private String selectedNameCode = "US";
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sorts by English name, not by code, so "DE" (Germany) comes after "FR" (France).
        Collections.sort(nameCodes, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return nameOf(a).compareTo(nameOf(b));
            }
        });
        showSelection();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] items = new String[nameCodes.size()];
                for (int i = 0; i < items.length; i++) {
                    // Each row is the name plus its dialing code, for example "India (+91)" for
                    // "IN".
                    items[i] = nameOf(nameCodes.get(i)) + " (+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCodes.get(i)) + ")";
                }
                new AlertDialog.Builder(getContext()).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row index and is valid in nameCodes because both lists
                        // share one order. The listener runs only after the selection is stored.
                        setCountryForNameCode(nameCodes.get(which));
                        if (listener != null) {
                            listener.onCountrySelected();
                        }
                    }
                }).show();
            }
        });
    }

    private static String nameOf(String nameCode) {
        // A Locale built from an empty language and the region gives the country name in English,
        // whatever the device language is.
        return new Locale("", nameCode).getDisplayCountry(Locale.ENGLISH);
    }

    private void showSelection() {
        setText(getSelectedCountryName() + " " + getSelectedCountryCodeWithPlus());
    }

    public void setCountryForNameCode(String nameCode) {
        // Lowercase input is accepted, so "in" becomes "IN". A null value, or a code not in the
        // list, is ignored and leaves the selection and text unchanged.
        if (nameCode != null && nameCodes.contains(nameCode.toUpperCase(Locale.ROOT))) {
            selectedNameCode = nameCode.toUpperCase(Locale.ROOT);
            showSelection();
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public String getSelectedCountryNameCode() {
        return selectedNameCode;
    }

    public String getSelectedCountryName() {
        return nameOf(selectedNameCode);
    }

    public String getSelectedCountryCodeWithPlus() {
        // For the default "US", this yields "+1".
        return "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(selectedNameCode);
    }
}
