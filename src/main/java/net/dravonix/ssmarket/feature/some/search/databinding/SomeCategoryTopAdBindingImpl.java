/*
 * Concrete binding for the category top-ad layout. A static table assigns slots 1 to 7 to the
 * named child views, and slot 0 is the FrameLayout root. The constructor maps the tree into an
 * eight-slot array, casts each slot into the base constructor, tags the root and schedules one
 * rebind. The layout has no variables, so executeBindings only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.LayoutResources;

public class SomeCategoryTopAdBindingImpl extends SomeCategoryTopAdBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes used in the private constructor. For example,
        // vpMain is slot 4 and becomes viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutResources.Id.llContainer, 1);
        sViewsWithIds.put(LayoutResources.Id.tvCaption, 2);
        sViewsWithIds.put(LayoutResources.Id.tvInfo, 3);
        sViewsWithIds.put(LayoutResources.Id.vpMain, 4);
        sViewsWithIds.put(LayoutResources.Id.rlMessage, 5);
        sViewsWithIds.put(LayoutResources.Id.spinKit, 6);
        sViewsWithIds.put(LayoutResources.Id.tvMessage, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SomeCategoryTopAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slot 0 for the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SomeCategoryTopAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view under that id has the matching type, otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[1])
            , ((android.widget.RelativeLayout) bindings[5])
            , ((com.github.ybq.android.spinkit.SpinKitView) bindings[6])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[7])
            , ((net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager) bindings[4])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the FrameLayout root before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending rebind, which stays pending until executeBindings resets
                // the flag.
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
