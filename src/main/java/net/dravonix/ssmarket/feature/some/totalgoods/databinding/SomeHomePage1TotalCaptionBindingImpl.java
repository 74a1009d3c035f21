/*
 * Binds the total-caption layout using a two-slot array. Slot 0 is the root LinearLayout, kept in
 * llRoot, and slot 1 is the view found through the id map, which is handed to the superclass as
 * the caption TextView. No variables take part, so a rebind only resets one dirty bit.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.HomePageResources;

public class SomeHomePage1TotalCaptionBindingImpl extends SomeHomePage1TotalCaptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // The only id-mapped slot. The count of 2 passed to mapBindings covers the root in slot 0
        // plus this one.
        sViewIdMap.put(HomePageResources.Ids.linearLayout, 1);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public SomeHomePage1TotalCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no nested bindings are built and the array holds only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIdMap));
    }
    private SomeHomePage1TotalCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Runs last, once llRoot and the superclass field are set, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only mapped flag.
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
            // No expressions are bound here, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
