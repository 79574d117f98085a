package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.widget.ImageView;

/**
 * Row data for the area list: a name, a type and an ImageView whose drawable is shown as the row
 * icon.
 */
public class DataModel {

    String name;
    String type;
    ImageView flageImage;

    public DataModel(String name, String type, ImageView flageImage) {
        this.name = name;
        this.type = type;
        this.flageImage = flageImage;
    }

    public String getName() {
        return name;
    }


    /**
     * Returns the flageImage field.
     */
    public ImageView getTmageView() {
        return flageImage;
    }

    public String getType() {
        return type;
    }

}
