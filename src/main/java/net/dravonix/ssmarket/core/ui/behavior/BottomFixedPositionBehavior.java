/*
 * Keeps a dependent child's bottom padding equal to the app bar's total scroll range plus its
 * current top. This padding shrinks as the app bar scrolls off: a top of 0 gives the full range,
 * and a top equal to minus the range gives 0. The superclass still places the child below the app
 * bar. The padding offsets the extra space that this placement would otherwise leave at the
 * bottom.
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
 * AppBar가 Swipe-off 될 때
 * Content View들이 같이 올라가지 않고 고정 위치값을 가지도록 설정하는 Behavior
 **/
public class BottomFixedPositionBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    @SuppressWarnings("unused")
    public BottomFixedPositionBehavior() {
        super();
    }

    public BottomFixedPositionBehavior(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Assumes the dependency is an AppBarLayout, or the cast throws; the first one seen is
        // cached and used on every later call.
        if (appBarLayout == null) appBarLayout = (AppBarLayout) dependency;
        // Lets the superclass position the child against the app bar first; its result is combined
        // into the return value.
        boolean parentChanged = super.onDependentViewChanged(parent, child, dependency);
        boolean bottomPaddingChanged = (calculateBottomPadding(appBarLayout) != child.getPaddingBottom());
        // Padding is only changed when it differs, so each call to requestLayout matches an actual
        // change in padding.
        if (bottomPaddingChanged) {
            child.setPadding(child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    calculateBottomPadding(appBarLayout));
            child.requestLayout();
        }
        // True tells CoordinatorLayout that the child moved or changed size in either step.
        return bottomPaddingChanged || parentChanged;
    }

    private int calculateBottomPadding(@NonNull AppBarLayout appBarLayout) {
        // For example, a total scroll range of 300 with a top of -120 gives a bottom padding of 180.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
