/*
 * Plain holder for one list row: a name, a type string and an ImageView whose drawable
 * CustomAdapter copies into the row's icon.
 */
package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.widget.ImageView;

public class DataModel {

    String name;
    String type;
    ImageView image;

    public DataModel(String name, String type, ImageView image) {
        this.name = name;
        this.type = type;
        this.image = image;
    }

    public String getName() {
        return name;
    }


    /**
     * Returns the image field.
     */
    public ImageView getImageView() {
        return image;
    }

    public String getType() {
        return type;
    }

}
