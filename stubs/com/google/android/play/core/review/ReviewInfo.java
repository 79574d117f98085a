// Stand-in for Play In-App Review's com.google.android.play.core.review.ReviewInfo. No store is
// reachable here, so none is ever handed out.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
