// Stand-in for Google Mobile Ads' OnPaidEventListener: never called here, as no ad is shown.
package com.google.android.gms.ads;

public interface OnPaidEventListener {

    void onPaidEvent(AdValue value);
}
