/*
 * Binds the views of a list-item layout into the fields of its parent binding class. A static
 * table maps eleven view IDs to slots 1 to 11. mapBindings fills a 12-slot array from the root
 * view, and the private constructor casts each slot into the parent's constructor. One dirty-flag
 * field tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it. executeBindings writes nothing to any view, because this layout
 * declares no variables or observed fields.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.network.DomeResources2;

public class DomeBuyingbalancePage1ItemBindingImpl extends DomeBuyingbalancePage1ItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because it is reserved for the root FrameLayout, so the IDs take
        // slots 1 to 11 and the array size passed to mapBindings is 12.
        sViewsWithIds.put(DomeResources2.Id.tvCreateDate, 1);
        sViewsWithIds.put(DomeResources2.Id.ivMore, 2);
        sViewsWithIds.put(DomeResources2.Id.llTemp1, 3);
        sViewsWithIds.put(DomeResources2.Id.tvContent, 4);
        sViewsWithIds.put(DomeResources2.Id.tvMinusBadge, 5);
        sViewsWithIds.put(DomeResources2.Id.ivLine, 6);
        sViewsWithIds.put(DomeResources2.Id.tvCaption1, 7);
        sViewsWithIds.put(DomeResources2.Id.tvAmount, 8);
        sViewsWithIds.put(DomeResources2.Id.tvTemp1, 9);
        sViewsWithIds.put(DomeResources2.Id.tvBalance, 10);
        sViewsWithIds.put(DomeResources2.Id.flRipple, 11);
    }
    /**
     * Starting at -1 (all bits set) makes the binding count as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DomeBuyingbalancePage1ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: for example, slot 11 (flRipple) is passed second
     * and slot 1 (tvCreateDate) tenth, matching the parent constructor's parameter list.
     */
    private DomeBuyingbalancePage1ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared here so that setRootTag can store this binding on it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so a rebind request from another
        // thread sees a consistent value.
        synchronized(this) {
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
        // Every variable ID is reported as set, though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
