/*
 * Supplies the concrete binding for the answer-confirm top layout. A static table gives each named
 * view id a slot, mapBindings fills an array of views by those slots, and the private constructor
 * hands them to the parent in the parent's parameter order. Dirty state is held in one long
 * guarded by this object's monitor. invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because this layout binds no variables.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutResources;

public class ViewholderSomeInquiryStockAnswerConfirmTopBindingImpl extends ViewholderSomeInquiryStockAnswerConfirmTopBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root layout, so the named views start at 1, and these numbers are
        // the indexes read from the bindings array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutResources.id.clTopContents, 1);
        sViewsWithIds.put(LayoutResources.id.tvAnswerInfo, 2);
        sViewsWithIds.put(LayoutResources.id.tvInquiryStockNumber, 3);
        sViewsWithIds.put(LayoutResources.id.tvInquiryStockDate, 4);
        sViewsWithIds.put(LayoutResources.id.vEndDivider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderSomeInquiryStockAnswerConfirmTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: one root slot plus the five ids above. The null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderSomeInquiryStockAnswerConfirmTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // tvInquiryStockDate is third in that order but takes bindings[4], and
        // tvInquiryStockNumber takes bindings[3].
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the root's layout tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and hasPendingBindings treats any nonzero value as
                // pending.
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
            // With no variables or observed fields there is nothing to write to the views, so a
            // pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
