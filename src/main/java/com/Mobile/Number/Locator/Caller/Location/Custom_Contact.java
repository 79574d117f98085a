/*
 * Lists Contact_fast entries with name, number and photo, or a fallback icon when a contact has no
 * photo URI. dataSet keeps the full list and the static mDisplayedValues holds what is shown.
 * getCount and getView read mDisplayedValues, and the filter replaces it with name-prefix matches.
 * Tapping a row's info icon copies that row's number to the clipboard.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class Custom_Contact extends ArrayAdapter<Contact_fast> implements Filterable, View.OnClickListener {

    Bundle bb=new Bundle();
    /**
     * Unfiltered source for the filter; it starts as the same list object as mDisplayedValues.
     */
    private ArrayList<Contact_fast> dataSet;
    Context mContext;
    private int lastPosition = -1;
    /**
     * Static and therefore shared by every instance: each constructor and each filter result
     * replaces it, and getCount and getView follow whichever list was set last.
     */
    public static ArrayList<Contact_fast> mDisplayedValues;
    AdUntil adUntil;

    public Custom_Contact(ArrayList<Contact_fast> data, Context context) {
        super(context, R.layout.row_item, data);
        this.dataSet = data;
        this.mContext = context;
        this.mDisplayedValues = data;
        adUntil=new AdUntil(context);

    }

    /**
     * Puts the text on the clipboard as a plain-text clip whose label is "City"; the label is only
     * the clip's description, not its content.
     */
    private void setClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("City", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public int getCount() {
        // Counts the filtered list, so after a filter only matching rows are laid out.
        return mDisplayedValues.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread,
        // which is why mDisplayedValues is only swapped in publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<Contact_fast> FilteredArrList = new ArrayList<Contact_fast>();

                if (dataSet == null) {
                    dataSet = new ArrayList<Contact_fast>(mDisplayedValues); // saves the original data
                }
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = dataSet.size();
                    results.values = dataSet;
                } else {
                    // Case-insensitive prefix match using the default locale: "Al" becomes "al",
                    // which matches "Alice" but not "Sal".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < dataSet.size(); i++) {
                        String data =dataSet.get(i).name;
                        if (data.toLowerCase().startsWith(constraint.toString())) {
                            // Matches are copied into new Contact_fast objects, while an empty
                            // constraint returns dataSet itself.
                            FilteredArrList.add(new Contact_fast(dataSet.get(i).name, dataSet.get(i).number,dataSet.get(i).uri));
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mDisplayedValues = (ArrayList<Contact_fast>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }
        };
    }
    private static class ViewHolder {
        TextView txtName;
        TextView txtType;
        TextView txtVersion;
        ImageView info;
        ImageView contact_image;


    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Contact_fast dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        final ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A new row inflates its views and keeps the holder in the view's tag; a recycled row
        // reads the holder back instead of looking the views up again.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_contact_fast, parent, false);
            viewHolder.txtName = convertView.findViewById(R.id.name);
            viewHolder.txtType = convertView.findViewById(R.id.type);
            viewHolder.txtVersion = convertView.findViewById(R.id.version_number);
            viewHolder.info = convertView.findViewById(R.id.item_info);
            viewHolder.contact_image = convertView.findViewById(R.id.contact_icon);

            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result=convertView;
        }

        lastPosition = position;

        if (mDisplayedValues.size()>0){
            viewHolder.txtName.setText(mDisplayedValues.get(position).name);
            viewHolder.txtType.setText(mDisplayedValues.get(position).number);

            if (mDisplayedValues.get(position).uri!=null){
                Uri myUri = Uri.parse(mDisplayedValues.get(position).uri);
                // Clearing first makes the ImageView load the URI again even when a recycled row
                // already shows that same URI, since setImageURI skips a URI it already holds.
                viewHolder.contact_image.setImageURI(null);
                viewHolder.contact_image.setImageURI(myUri);
            }else {
                viewHolder.contact_image.setImageResource(R.drawable.unknown_easy);
            }

        }else {
            Toast.makeText(mContext,"contacts not displayed",Toast.LENGTH_SHORT).show();
        }


        viewHolder.info.setOnClickListener(this);
        // Copies the number at the position captured when this row was bound, read from the list
        // displayed at click time.
        viewHolder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClipboard(getContext(), mDisplayedValues.get(position).number);
                Toast.makeText(getContext(), "Code Copied, Longpress to Paste",Toast.LENGTH_LONG).show();
            }
        });
        // onClick(View) reads the row position back from this tag.
        viewHolder.info.setTag(position);
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * getItem indexes ArrayAdapter's own list, which is the unfiltered list given to the
     * constructor, not mDisplayedValues.
     */
    @Override
    public void onClick(View v) {
        int position=(Integer) v.getTag();


        Contact_fast contact_fast =getItem(position);

        v.getId();

    }
}
