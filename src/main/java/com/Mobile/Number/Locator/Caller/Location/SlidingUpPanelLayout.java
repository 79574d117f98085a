// Stand-in for the sliding-up panel layout library class that the app kept in its own package:
// a plain FrameLayout that lays its children out as they are; it does not slide.
package com.Mobile.Number.Locator.Caller.Location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingUpPanelLayout extends FrameLayout {

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
