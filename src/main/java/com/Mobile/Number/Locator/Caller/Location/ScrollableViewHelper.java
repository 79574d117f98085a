/*
 * Computes how far a scrollable view can still move in one direction. With isSlidingUpward it
 * returns the distance already scrolled from the top; otherwise it returns the distance left to
 * the bottom. A ScrollView uses its exact scroll offsets. ListView and RecyclerView estimate
 * offscreen rows as all having the height of one visible child. A null view, an empty or
 * adapterless list, or any other view type gives 0.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {


    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUpward) {
        if (scrollableView == null) {
            return 0;
        } else if (scrollableView instanceof ScrollView) {
            if (isSlidingUpward) {
                return scrollableView.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) scrollableView;
                View child = scrollView.getChildAt(0);
                // Content bottom minus the bottom of the visible window. Example: child bottom
                // 2000, height 800 and scrollY 700 give 500 px left.
                return (child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            }

        } else if (scrollableView instanceof ListView) {
            ListView listView = (ListView) scrollableView;
            if (listView.getChildCount() > 0) {
                if (listView.getAdapter() == null) {
                    return 0;
                }
                if (isSlidingUpward) {
                    View firstChild = listView.getChildAt(0);
                    // Rows above the first visible one times its height, plus how far that row is
                    // pushed above the top. Example: first visible position 3, row height 100 and
                    // top -40 give 340.
                    return listView.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);

                    // Rows below the screen are estimated with the last child's height, then the
                    // last child's overhang past the list bottom is added. Example: 20 items, last
                    // visible 14, height 100, last child bottom 1050 and list bottom 1000 give
                    // 5*100 + 50 = 550.
                    int lastItemPosition = listView.getAdapter().getCount() - 1;

                    int lastVisiblePosition = listView.getLastVisiblePosition();
                    int numberOfRowsBelowScreen = lastItemPosition - lastVisiblePosition;
                    int heightOfListRowViews = lastChild.getHeight();
                    int distanceToScrollBeforeHittingBottomOfScreen = numberOfRowsBelowScreen * heightOfListRowViews;

                    int bottomOfLastVisibleView = lastChild.getBottom();
                    int bottomOfPhoneScreen = listView.getBottom();
                    int distanceBetweenListBottomAndScreenBottom = bottomOfLastVisibleView - bottomOfPhoneScreen;
                    int distanceToListViewBottom = distanceToScrollBeforeHittingBottomOfScreen + distanceBetweenListBottomAndScreenBottom;
                    return distanceToListViewBottom;

                }
            } else {
                return 0;
            }
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            if (recyclerView.getChildCount() > 0) {

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    return 0;
                }
                if (isSlidingUpward) {
                    View firstChild = recyclerView.getChildAt(0);

                    // Same formula as the ListView case, but it uses layout position and decorated
                    // measurements, so item decorations count toward the height and the top.
                    return recyclerView.getChildLayoutPosition(firstChild) * layoutManager.getDecoratedMeasuredHeight(firstChild) - layoutManager.getDecoratedTop(firstChild);
                } else {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;

                    // Uses the last child's height for every item below the screen, so this is
                    // exact only for uniform rows.
                    return ((lastItemPosition - recyclerView.getChildLayoutPosition(lastChild)) * layoutManager.getDecoratedMeasuredHeight(lastChild)) + layoutManager.getDecoratedBottom(lastChild) - recyclerView.getBottom();

                }
            } else {
                return 0;

            }
        } else {
            return 0;

        }
    }
}
