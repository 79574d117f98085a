/*
 * RecyclerView adapter with two modes set by its constructor. The list constructor gives one row
 * per entry of personNames, with the image at the same index. The bitmap constructor leaves the
 * lists null, so binding and the item count fall back to one row built from a single name, bitmap
 * and network text.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomAdapter  extends  RecyclerView.Adapter<CustomAdapter.MyViewHolder>
{
    ArrayList<String> personNames;
    ArrayList<Integer> personImages;
    /**
     * Static, yet each list constructor assigns it, so the newest such adapter replaces the map
     * for every instance.
     */
    public static Map<String, List<String>> hashsearchmapget;

    List<String> values;
    String name;
    Bitmap my_btmp;
    String Network;
    String AreaCode;
    Context context;


    /**
     * With this constructor each row shows its name and image from the lists; Network stays null.
     */
    public CustomAdapter(Context ctx,ArrayList<String> personNames,ArrayList<Integer> personImages,  Map<String, List<String>> hashsearchmapget  ){

        this.context=ctx;
        this.personNames=personNames;
        this.personImages=personImages;
        this.hashsearchmapget = hashsearchmapget;


    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rowlayout_recycleitem,viewGroup,false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {


        // The list constructor binds row i from its lists; the other constructor's single name and
        // bitmap fill every row.
        myViewHolder.name.setText(personNames != null ? personNames.get(i) : name);
        if (personImages != null) {
            // personImages must be at least as long as personNames, since a row index can reach
            // personNames.size() - 1.
            myViewHolder.image.setImageResource(personImages.get(i));
        } else {
            myViewHolder.image.setImageBitmap(my_btmp);
        }
        myViewHolder.networkname.setText(Network);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public int getItemCount() {

        // Only the list constructor sets personNames; the bitmap constructor holds one row.
        return personNames != null ? personNames.size() : 1;
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row does no
     * findViewById calls.
     */
    public class MyViewHolder  extends  RecyclerView.ViewHolder
    {

        TextView name;
        TextView networkname;
        TextView areaname;

        ImageView image;

        public MyViewHolder(View itemView) {

            super(itemView);
            name=itemView.findViewById(R.id.name);
            networkname=itemView.findViewById(R.id.network);
            image=itemView.findViewById(R.id.image);
            areaname=itemView.findViewById(R.id.areaname);

        }
    }


    /**
     * Leaves personNames and personImages null, which switches onBindViewHolder and getItemCount
     * to the single-row mode; it does not touch the static map.
     */
    public CustomAdapter(Context context, Bitmap myBit,
                         String fName, String network, String aCode) {
        this. context=context;
        this.my_btmp=myBit;
        this.name=fName;
        this.Network=network;
        this.AreaCode= aCode;
    }


}
