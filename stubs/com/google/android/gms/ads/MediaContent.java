// Stand-in for Google Mobile Ads' MediaContent: a native ad's image or video; never made here, as no ad is served.
package com.google.android.gms.ads;

public interface MediaContent {

    VideoController getVideoController();
}
