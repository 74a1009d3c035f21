/*
 * Grid layout manager that changes how the four first and last visible position lookups decide
 * what is visible. Each lookup asks findVisibleItem to walk the attached children forward or
 * backward. findVisibleItem returns the first child that checkIsVisible accepts, or null, which
 * the lookup turns into NO_POSITION. checkIsVisible compares only the child's edges along the
 * layout orientation with the parent's globally visible rectangle. As a result, rows or columns
 * cut off by an ancestor count as hidden, not just those outside the RecyclerView bounds.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// AppBar 에 가려진 화면을 RecyclerView 에서 계산하지 않게 하기 위해서
public final class FixedForAppBarGridLayoutManager extends GridLayoutManager {

    public FixedForAppBarGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FixedForAppBarGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FixedForAppBarGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        // With zero children, fromIndex and toIndex are both 0, so the scan never runs and
        // NO_POSITION is returned.
        final View child = findVisibleItem(0, getChildCount(), false);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    @Override
    public final int findFirstCompletelyVisibleItemPosition() {
        final View child = findVisibleItem(0, getChildCount(), true);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    @Override
    public final int findLastVisibleItemPosition() {
        // The backward scan starts at the last child and stops before -1. With 5 children it
        // checks indices 4, 3, 2, 1 and 0; with none, fromIndex is already -1 and the loop is
        // skipped.
        final View child = findVisibleItem(getChildCount() - 1, -1, false);
        return child != null ? getPosition(child) : RecyclerView.NO_POSITION;
    }

    @Override
    public final int findLastCompletelyVisibleItemPosition() {
        final View child = findVisibleItem(getChildCount() - 1, -1, true);
        return child != null ? getPosition(child) : RecyclerView.NO_POSITION;
    }

    private View findVisibleItem(final int fromIndex, final int toIndex, final boolean completelyVisible) {
        // toIndex is exclusive, and the step direction comes only from comparing the two bounds,
        // so callers pick forward or backward just by the order of the arguments.
        final int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = getChildAt(i);
            if (checkIsVisible(child, completelyVisible)) {
                return child;
            }
        }
        return null;
    }

    private boolean checkIsVisible(View child, boolean completelyVisible) {
        int[] location = new int[2];
        child.getLocationInWindow(location);
        View parent = (View) child.getParent();
        Rect visibleFrame = new Rect();
        // The child's window position is compared with the part of the parent still visible after
        // clipping by its ancestors.
        parent.getGlobalVisibleRect(visibleFrame);
        if (getOrientation() == HORIZONTAL) {
            int left = location[0];
            int right = left + child.getWidth();
            // Complete visibility needs both edges inside the frame. For example, with a frame
            // from 0 to 1080, a child at left -10 with width 300 fails because -10 < 0.
            if (completelyVisible && (left < visibleFrame.left || right > visibleFrame.right)) {
                return false;
            } else if (!completelyVisible && (left > visibleFrame.right || right < visibleFrame.left)) {
                return false;
            }
        } else {
            int top = location[1];
            int bottom = top + child.getHeight();
            // The vertical case mirrors the horizontal one using top and bottom, so a row half
            // covered at the top is partly but not completely visible.
            if (completelyVisible && (top < visibleFrame.top || bottom > visibleFrame.bottom)) {
                return false;
            } else if (!completelyVisible && (top > visibleFrame.bottom || bottom < visibleFrame.top)) {
                return false;
            }
        }
        return true;
    }
}
