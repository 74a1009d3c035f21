/*
 * Concrete binding for the expire header. sViewsWithIds assigns eight view ids to slots 1 through
 * 8, mapBindings fills a nine-slot array by walking the root, and the constructor passes those
 * slots to the parent in its parameter order. Binding state is a single dirty bit that
 * executeBindings clears without touching any view.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.efL;

public class ViewholderSomeSinsangcashExpireTopBindingImpl extends ViewholderSomeSinsangcashExpireTopBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, so the view ids take slots 1 to 8 and the array is
        // sized 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(efL.c.ivIcon, 1);
        sViewsWithIds.put(efL.c.tvTop, 2);
        sViewsWithIds.put(efL.c.tvPrice, 3);
        sViewsWithIds.put(efL.c.ivCashSymbol, 4);
        sViewsWithIds.put(efL.c.vLine, 5);
        sViewsWithIds.put(efL.c.llTitleRow, 6);
        sViewsWithIds.put(efL.c.tvDate, 7);
        sViewsWithIds.put(efL.c.tvSavePrice, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangcashExpireTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashExpireTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to the parent's parameter order: slot 4, then 1,
        // 6, 7, 3, 8, 2, 5. Swapping the two ImageView slots or any TextView slots would pass the
        // casts but bind the wrong view.
        super(bindingComponent, root, (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then ties this binding to the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, replacing the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since only that method sets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without keeping the value; nothing in this class reads
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields declared, there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bit; no view receives a value, so the header's content comes
            // from outside this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
