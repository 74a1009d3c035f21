/*
 * Holds the views of the top-fragment layout as typed fields and keeps its rebind state.
 * sViewIdMap gives each view id a slot in the array that mapBindings fills from the root. The
 * private constructor casts those slots into the superclass fields in that constructor's parameter
 * order, and keeps slot 0, the root ConstraintLayout, for itself. No variables or observed fields
 * take part, so a rebind only clears one dirty bit.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.HomePageResources;

public class SomeHomePage1TopFragmentBindingImpl extends SomeHomePage1TopFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(HomePageResources.Ids.clContainer, 1);
        sViewIdMap.put(HomePageResources.Ids.nsMain, 2);
        sViewIdMap.put(HomePageResources.Ids.vpMain, 3);
        sViewIdMap.put(HomePageResources.Ids.clCaption, 4);
        sViewIdMap.put(HomePageResources.Ids.tvSponsored, 5);
        sViewIdMap.put(HomePageResources.Ids.tvCurrentIndex, 6);
        sViewIdMap.put(HomePageResources.Ids.ivLine, 7);
        sViewIdMap.put(HomePageResources.Ids.tvTotalCount, 8);
        sViewIdMap.put(HomePageResources.Ids.rlMessage, 9);
        sViewIdMap.put(HomePageResources.Ids.spinKit, 10);
        sViewIdMap.put(HomePageResources.Ids.tvMessage, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SomeHomePage1TopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[12] in which index i holds the view whose id maps to i
        // here. sIncludes is null, so no nested bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap));
    }
    private SomeHomePage1TopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. bindings[4] (clCaption) comes first and
        // bindings[1] (clContainer) second. Reordering either side swaps views without an error,
        // and only fails with a ClassCastException where the types differ.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil.getBinding on
        // that view can find it.
        setRootTag(root);
        // This runs last, once every field is set. It leaves only flag 0 set and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only entry in the flag mapping below. Any nonzero value
                // makes hasPendingBindings return true.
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
            // No expressions are bound here, so a pass only resets the flags, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
