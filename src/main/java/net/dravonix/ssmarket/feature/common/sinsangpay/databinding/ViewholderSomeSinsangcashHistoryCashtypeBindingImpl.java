/*
 * Binds a list-item layout whose root ConstraintLayout holds a FrameLayout that includes a nested
 * menu binding, plus a TextView found by its ID. The constructor maps the view tree into an array,
 * passes the slots to the superclass, links the menu binding as contained, and calls invalidateAll
 * so the first bind is scheduled. mDirtyFlags, guarded by synchronized(this), records pending
 * work: bit 0x1 is set when the menu binding reports a change, and bit 0x2 is set by
 * invalidateAll. executeBindings clears the flags and runs the menu binding's pending work,
 * because this layout binds no variables of its own.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import x.AppResources;
import androidx.lifecycle.LifecycleOwner;

public class ViewholderSomeSinsangcashHistoryCashtypeBindingImpl extends ViewholderSomeSinsangcashHistoryCashtypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 covers slots 0 to 3. The include entry places the menu layout's binding in slot
        // 2, nested under the view in slot 1, which is flMenu.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_some_sinsangcash_history_menu"},
            new int[] {2},
            new int[] {AppResources.LayoutIds.view_some_sinsangcash_history_menu});
        sViewsWithIds = new SparseIntArray();
        // tvInfo is located by its view ID rather than by a tag, and it is stored in slot 3.
        sViewsWithIds.put(AppResources.ViewIds.tvInfo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangcashHistoryCashtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-element array using the include table and the ID
        // table. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashHistoryCashtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewSomeSinsangcashHistoryMenuBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.flMenu.setTag(null);
        // Makes this binding the parent of the menu binding, so rebind requests from the menu
        // reach this binding.
        setContainedBinding(this.menuBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind by setting flag 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in replaces any pending menu flag. A full
                // invalidation covers the menu case anyway.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so a full refresh reaches the included menu views.
        menuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's own flags are nonzero or if the included menu still
        // has work. For example, flags of 0 with a dirty menu still return true.
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included menu observes the same lifecycle as its parent.
        menuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu binding, and it is the only field this class observes. Any
        // other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onMenuFieldChange((net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewSomeSinsangcashHistoryMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMenuFieldChange(net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewSomeSinsangcashHistoryMenuBinding Menu, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1, menu). Returning true tells the caller that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs. A change that arrives during
            // the work sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(menuBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
