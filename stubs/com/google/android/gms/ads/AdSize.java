// Stand-in for Google Mobile Ads' AdSize: a plain width and height in dp; nothing is drawn at that size.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The standard banner heights: 50 dp on phone widths, 90 dp from the 728 dp leaderboard width on.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
