/*
 * Builds the pager row binding from a view tree. mapBindings walks the tree once and fills a
 * twelve-slot array, with the root in slot 0 and eleven id-marked views in slots 1 to 11. The
 * private constructor then casts each slot into the parent's fields and keeps the root in its own
 * field, since the parent declares none for it. Rebinding is tracked by one dirty flag that
 * invalidateAll sets and executeBindings clears without writing to any view.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomeResourceIds;

public class ViewholderSomeHomePage1TopBindingImpl extends ViewholderSomeHomePage1TopBinding  {

    /**
     * Each id's slot is fixed here. For example, vpMain maps to 3 and the constructor reads
     * bindings[3] as the LoopingViewPager, so changing a slot number means changing the matching
     * cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(HomeResourceIds.ViewIds.clContainer, 1);
        sViewsWithIds.put(HomeResourceIds.ViewIds.nsMain, 2);
        sViewsWithIds.put(HomeResourceIds.ViewIds.vpMain, 3);
        sViewsWithIds.put(HomeResourceIds.ViewIds.clCaption, 4);
        sViewsWithIds.put(HomeResourceIds.ViewIds.tvSponsored, 5);
        sViewsWithIds.put(HomeResourceIds.ViewIds.tvCurrentIndex, 6);
        sViewsWithIds.put(HomeResourceIds.ViewIds.ivLine, 7);
        sViewsWithIds.put(HomeResourceIds.ViewIds.tvTotalCount, 8);
        sViewsWithIds.put(HomeResourceIds.ViewIds.rlMessage, 9);
        sViewsWithIds.put(HomeResourceIds.ViewIds.spinKit, 10);
        sViewsWithIds.put(HomeResourceIds.ViewIds.tvMessage, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeHomePage1TopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the eleven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ViewholderSomeHomePage1TopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager) bindings[3]
            );
        // bindings[0] is the root ConstraintLayout, and its tag is cleared once lookup no longer
        // needs it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value means a rebind is pending until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
