/*
 * Binds a list of DataModel items to rows inflated from row_item_area, filling each row with the
 * item's name, type and drawable. getView reuses recycled rows through a ViewHolder stored in the
 * row's tag. It also stores each row's position in the tag of its info image, so the shared click
 * handler can look the item up again.
 */
package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Mobile.Number.Locator.Caller.Location.R;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<DataModel> implements View.OnClickListener {

    /**
     * Same list handed to the ArrayAdapter superclass, so getItem reads from it.
     */
    private ArrayList<DataModel> dataSet;
    Context mContext;
    private int lastPosition = -1;

    private static class ViewHolder {
        TextView txtName;
        TextView txtType;
        TextView txtVersion;
        ImageView info;
    }

    public CustomAdapter(ArrayList<DataModel> data, Context context) {
        super(context, R.layout.row_item_area, data);
        this.dataSet = data;
        this.mContext=context;

    }
    @Override
    public void onClick(View v) {

        // The info image's tag holds the row position set in getView; the cast throws if a view
        // without an Integer tag is wired to this listener.
        int position=(Integer) v.getTag();
        DataModel dataModel= getItem(position);
        switch (v.getId())
        {

        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataModel dataModel = getItem(position);
        ViewHolder viewHolder;
        final View result;

        // A null convertView means no recycled row is available, so a new row is inflated and its
        // child views are looked up once and cached in its tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item_area, parent, false);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.name);
            viewHolder.txtType = (TextView) convertView.findViewById(R.id.type);
            viewHolder.txtVersion = (TextView) convertView.findViewById(R.id.version_number);
            viewHolder.info=(ImageView)convertView.findViewById(R.id.item_info);
            result=convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result=convertView;
        }
        lastPosition = position;

        viewHolder.txtName.setText(dataModel.getName());
        viewHolder.txtType.setText(dataModel.getType() );
        viewHolder.info.setImageDrawable(dataModel.getImageView().getDrawable());
        viewHolder.info.setOnClickListener(this);
        // Reset on every bind, because a recycled row can now stand for a different position than
        // when it was first inflated.
        viewHolder.info.setTag(position);
        // Return the completed view to render on screen
        return result;
    }
}
