/*
 * Shows the log of blocked calls: each row shows three columns from the cursor returned by
 * getAllContactValues, plus a coloured circle holding the first letter of the first column, and an
 * empty-state text appears when the log has no rows. The database opens in onCreateView and closes
 * in onDestroyView. updateList runs on every onResume, closing the previous cursor, fetching a
 * fresh one and attaching a new adapter. That adapter reads rows straight from the cursor field,
 * so the cursor has to stay open while the list is on screen.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BlockCallLogFrgmt extends Fragment {
    public Context context;
    TextView textview;
    Integer position;
    DBclass CBdb;
    TextView imgtxt;
    Cursor cur;
    ListView listview1;
    list2Adapter cAdapter;
    /**
     * Palette cycled by row position for the circle behind the initial; with 8 colours, position 9
     * uses index 9 % 8 = 1.
     */
    private int[] colors = {
            Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD")
            , Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"),
            Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"),
            Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A")};
    RelativeLayout layview;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.calllog_frgmt, container, false);

        CBdb = new DBclass(getActivity());
        CBdb.openDatabase();
        listview1 = (ListView) v.findViewById(R.id.listView1);
        textview = (TextView) v.findViewById(R.id.textview);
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
        // Closes the cursor before the database so neither is left open once the list view is
        // gone.
        if (cur != null) cur.close();
        CBdb.closeDatabase();
    }

    void updateList() {
        try {
            // The old cursor is closed before it is replaced; a new adapter is set right after, so
            // the closed cursor is not read again.
            if (cur != null) cur.close();
            cur = CBdb.getAllContactValues();
            cAdapter = new list2Adapter(getActivity());
            try {
                // The empty-state text is hidden when the log has rows and shown when it has none.
                if (cur.getCount() > 0) {
                    textview.setVisibility(View.GONE);
                } else {
                    textview.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
            listview1.setAdapter(cAdapter);
        } catch (Exception e) {
        }
    }

    class list2Adapter extends BaseAdapter {
        Context context;


        public list2Adapter(Context context) {
            this.context = context;


        }

        @Override
        public int getCount() {
            // Reads the shared cur field, so the count always follows the cursor most recently
            // loaded by updateList.
            return cur.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Rows are not looked up by item or id; getView reads the cursor by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A new row view is inflated on every call; convertView is not reused.
                convertView = inflater.inflate(R.layout.block_calllogs_fragment,
                        parent, false);
                // The shared cursor is moved to this row before any column is read.
                cur.moveToPosition(position);
                layview = (RelativeLayout) convertView.findViewById(R.id.circlerel);
                imgtxt = (TextView) convertView.findViewById(R.id.idicon);
                TextView tv1 = (TextView) convertView.findViewById(R.id.textview1);
                TextView tv2 = (TextView) convertView.findViewById(R.id.textview2);
                TextView tv3 = (TextView) convertView.findViewById(R.id.textview3);
                tv1.setText(cur.getString(0));
                tv2.setText(cur.getString(1));
                tv3.setText(cur.getString(2));
                try{
                    // If the first column is null or empty, the substring call throws and the row
                    // shows "U" and "Unknown" instead.
                    imgtxt.setText(cur.getString(0).substring(0, 1).toUpperCase().trim());
                }catch (Exception e){
                    imgtxt.setText("U");
                    tv1.setText("Unknown");
                }
                // The circle's background must be a LayerDrawable with a GradientDrawable under
                // layer id shape_id; if the cast fails, the outer catch skips colouring and the
                // texts already set stay.
                GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) layview
                        .getBackground()).findDrawableByLayerId(R.id.shape_id);
                int colorPos = position % colors.length;
                gradientDrawable.setColor(colors[colorPos]);

            } catch (Exception e) {
            }


            return convertView;
        }
    }


}
