/*
 * Manages the list of numbers to block: it lists the rows from getAllValues, lets the user add a
 * name and number through a dialog (typed in or picked from contacts), and deletes a row after
 * confirmation. The dialog's EditTexts are kept in fields so onActivityResult can fill them with
 * the picked contact's display name and normalized number. Every insert or delete calls
 * updateList, which closes the old cursor, reads a fresh one and sets a new adapter. The adapter
 * and the delete handlers read that shared cursor by position. The database opens in onCreateView
 * and closes in onDestroyView.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class BlockNumbersFrgmt extends Fragment {
    DBclass CBdb;
    ImageView plus;
    Cursor cr;
    ListView list;
    TextView text;
    public Context context;
    /**
     * Never assigned, so the request code is the int default 0; onActivityResult compares against
     * this same field.
     */
    protected int PICK_CONTACT_REQUEST;
    Button addcontacts, block, cancel;
    EditText name1, number;
    listAdapter mAdapter;
    TextView imgtxt;
    TextView tvnote;
    private FirebaseAnalytics firebaseAnalytics;
    Integer position;
    /**
     * Same eight-colour palette as the call log, picked by position modulo its length.
     */
    private int[] colors = {
            Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD")
            , Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"),
            Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"),
            Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A")};
    RelativeLayout layview;

    /**
     * Builds and shows a dialog with no title; each call creates a new dialog and rebinds name1
     * and number to its fields, so a contact pick fills the most recently opened dialog.
     */
    public void addBlockNumber() {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.activity_insert);

            name1 = (EditText) dialog.findViewById(R.id.pname);
            number = (EditText) dialog.findViewById(R.id.pnumber);
            addcontacts = (Button) dialog.findViewById(R.id.button1);
            addcontacts.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        // Setting the phone content type makes the picker return a phone-number
                        // entry, whose row carries the DATA1 column read in onActivityResult.
                        pickContactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(pickContactIntent, PICK_CONTACT_REQUEST);
                    } catch (Exception e) {
                    }
                }
            });
            block = (Button) dialog.findViewById(R.id.blockbutton);
            block.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The analytics event is logged on every tap of the block button before
                    // validation, so rejected attempts are counted too.
                    Bundle param = new Bundle();
                    param.putString(FirebaseAnalytics.Param.ITEM_ID, "Call_Block");
                    param.putString(FirebaseAnalytics.Param.ITEM_NAME, "Call_Block");

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param);

                    try {
                        String nameText = name1.getText().toString();
                        nameText = nameText.trim();

                        String numberText = number.getText().toString();
                        numberText = numberText.trim();


                        // Checks run in order and stop at the first failure: empty name, empty
                        // number, then fewer than 10 characters. For example "98765" gets the
                        // 10-digit error, while "+1 555-0100" passes because all 11 characters are
                        // counted, not just digits.
                        if (nameText == null || nameText.length() <= 0) {
                            name1.setError("Please enter name");
                        } else if (numberText == null || numberText.length() <= 0) {
                            number.setError("Please enter number");
                        } else if (numberText.length() > 0 && numberText.length() < 10) {
                            number.setError("Enter atleast 10 digits");
                        } else {
                            // Only an entry that passes all checks is saved; the list refreshes
                            // before the dialog closes.
                            CBdb.insertValues(nameText, numberText);
                            updateList();
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            dialog.show();
            cancel = (Button) dialog.findViewById(R.id.cancelbutton);
            cancel.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the contact-pick request and a confirmed pick; a cancelled pick leaves
        // whatever was typed in the dialog.
        if (requestCode == PICK_CONTACT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri contactUri = data.getData();
                    Cursor cursor = getActivity().getContentResolver().query(contactUri, null, null, null, null);
                    if (cursor.getCount() > 0) {
                        // If the cursor holds several rows, each one overwrites the fields, so the
                        // last row wins; normalizeNumber strips formatting characters such as
                        // spaces and dashes.
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                            name1.setText(name);
                            number.setText(PhoneNumberUtils.normalizeNumber(phoneNumber));
                        }
                    }
                    // Closed after reading so the picked contact's cursor is released whatever it
                    // held.
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.blocknumbers_fragment, container, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        CBdb = new DBclass(getActivity());
        CBdb.openDatabase();
        list = (ListView) v.findViewById(R.id.listView);
        text = (TextView) v.findViewById(R.id.text);


        // The list is loaded here and again in onResume, so it is read twice when the fragment
        // first appears.
        updateList();

        plus = (ImageView) v.findViewById(R.id.plus);
        plus.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addBlockNumber();

            }
        });
        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            updateList();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cr != null) cr.close();
        CBdb.closeDatabase();
    }

    void updateList() {
        try {
            // The previous cursor is closed before the new one replaces it; the new adapter set
            // below reads only the new cursor.
            if (cr != null) cr.close();
            cr = CBdb.getAllValues();
            mAdapter = new listAdapter(getActivity());
            try {
                // The empty-state text shows only when there are no stored numbers.
                if (cr.getCount() > 0) {
                    text.setVisibility(View.GONE);
                } else
                    text.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }

            list.setAdapter(mAdapter);
        } catch (Exception e) {
        }
    }

    class listAdapter extends BaseAdapter {
        Context context;


        public listAdapter(Context context) {
            this.context = context;


        }

        @Override
        public int getCount() {
            // Counts rows in the shared cr field, which updateList replaces after every insert or
            // delete.
            return cr.getCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {

                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A fresh row view is inflated on every call rather than reusing convertView.
                convertView = inflater.inflate(R.layout.callblock_listview,
                        parent, false);

                TextView t1 = (TextView) convertView.findViewById(R.id.textview2);
                TextView t2 = (TextView) convertView.findViewById(R.id.textview3);
                layview = (RelativeLayout) convertView.findViewById(R.id.circlerel);
                imgtxt = (TextView) convertView.findViewById(R.id.idicon);

                // The shared cursor is moved to this row before columns 1 and 2 are shown; column
                // 1 is the name that BlockCall logs and column 2 the number it matches against.
                cr.moveToPosition(position);

                try {
                    GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) layview
                            .getBackground()).findDrawableByLayerId(R.id.shape_id);
                    int colorPos = position % colors.length;
                    // Position 10 uses colour index 10 % 8 = 2.
                    gradientDrawable.setColor(colors[colorPos]);
                } catch (Exception e) {
                }
                t1.setText(cr.getString(1));
                t2.setText(cr.getString(2));
                try {
                    // A null or empty name makes the substring call throw, so the row falls back
                    // to "U" and "Unknown".
                    imgtxt.setText(cr.getString(1).substring(0, 1).toUpperCase().trim());
                } catch (Exception e) {
                    imgtxt.setText("U");
                    t1.setText("Unknown");
                }

            } catch (Exception e) {
            }

            // Bound after the inner try, so the delete button is still wired when filling the
            // texts threw.
            Button deleteButton = (Button) convertView.findViewById(R.id.deletebutton1);
            deleteButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        AlertDialog.Builder altdial = new AlertDialog.Builder(getActivity());
                        altdial.setTitle("Delete");
                        altdial.setMessage("are you sure");
                        altdial.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The cursor is moved again at click time because getView for
                                    // other rows moves it too; column 0 is passed to
                                    // deleteOneRecord to identify the row.
                                    cr.moveToPosition(position);
                                    CBdb.deleteOneRecord(cr.getString(0));
                                    // The refresh closes this cursor and loads a new one, so
                                    // positions captured by older row views refer to the new
                                    // cursor after this.
                                    updateList();
                                } catch (Exception e) {
                                }
                            }
                        });
                        // Cancel only closes the dialog; nothing is deleted.
                        altdial.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        AlertDialog alert = altdial.create();
                        alert.show();
                    } catch (Exception e) {
                    }


                }
            });

            return convertView;
        }
    }
}
