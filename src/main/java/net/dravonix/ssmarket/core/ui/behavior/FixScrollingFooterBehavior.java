/*
 * Keeps a dependent child's bottom padding equal to the app bar's total scroll range plus its
 * current top. This works the same way as BottomFixedPositionBehavior in this package. As the app
 * bar scrolls off, the padding falls from the full range to 0. This offsets the space that the
 * superclass leaves at the bottom when it places the child below the app bar.
 */
package net.dravonix.ssmarket.core.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 스크롤 가능한 상태에서 Footer를 화면 하단에 고정시키도록 처리하는 Behavior
 **/
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    @SuppressWarnings("unused")
    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The cast requires an AppBarLayout dependency; the first one seen is cached and used on
        // every later call.
        if (appBarLayout == null) appBarLayout = (AppBarLayout)dependency;
        boolean parentChanged = super.onDependentViewChanged(parent, child, dependency);
        // The padding is computed again when it is set, but it does not change between the two
        // calls.
        boolean bottomPaddingChanged = (calculateBottomPadding(appBarLayout) != child.getPaddingBottom());
        if (bottomPaddingChanged) {
            child.setPadding(child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    calculateBottomPadding(appBarLayout));
            // Requests a new layout pass so that the changed padding is applied.
            child.requestLayout();
        }
        // Reports a change to CoordinatorLayout if either the superclass moved the child or its
        // padding changed.
        return bottomPaddingChanged || parentChanged;
    }

    private int calculateBottomPadding(@NonNull AppBarLayout appBarLayout) {
        // For example, getTotalScrollRange() of 200 with a top of -50 makes the bottom padding 150.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
