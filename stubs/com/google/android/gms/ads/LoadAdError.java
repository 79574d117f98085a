// Stand-in for Google Mobile Ads' LoadAdError: the error every load in this stand-in reports, as no ad is served.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    // "No fill": the request was fine but there is no ad to give.
    private static final int NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    // The failure that the ads stand-in reports for every load.
    public static LoadAdError noAd() {
        return new LoadAdError(NO_FILL, "No ad: this build serves no ads", "com.google.android.gms.ads");
    }
}
