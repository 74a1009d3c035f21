/*
 * Binds the video section layout using a nine-slot array. Slot 0 is the root ConstraintLayout,
 * kept here, and slots 1 to 8 are the views looked up through sViewIdMap. The private constructor
 * casts each slot into the superclass parameter order, which differs from the slot order. No
 * variables take part, so a rebind only clears one dirty bit.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.HomePageResources;

public class SomeHomePage1VideoadBindingImpl extends SomeHomePage1VideoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(HomePageResources.Ids.topLine, 1);
        sViewIdMap.put(HomePageResources.Ids.clSubContainer, 2);
        sViewIdMap.put(HomePageResources.Ids.llCaption, 3);
        sViewIdMap.put(HomePageResources.Ids.nshMain, 4);
        sViewIdMap.put(HomePageResources.Ids.rvHMain, 5);
        sViewIdMap.put(HomePageResources.Ids.rlMessage, 6);
        sViewIdMap.put(HomePageResources.Ids.spinKit, 7);
        sViewIdMap.put(HomePageResources.Ids.tvMessage, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SomeHomePage1VideoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so every slot holds a plain view and no nested binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIdMap));
    }
    private SomeHomePage1VideoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. clSubContainer (slot 2) comes first,
        // topLine (slot 1) is seventh, and rvHMain (slot 5) comes before rlMessage (slot 6) only
        // in the map. Swapping two casts of the same type would wire the wrong views without any
        // error.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (net.dravonix.ssmarket.core.ui.video.VideoRecyclerView) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Runs after every field is set. It narrows the flags to 0x1L and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only mapped flag. Any nonzero value keeps hasPendingBindings
                // true.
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
            // No expressions are bound here, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
