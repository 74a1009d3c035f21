/*
 * Builds the top row's binding by having mapBindings place its views into array slots by id, then
 * passing them to the superclass in constructor order. It then marks the root with this binding
 * and flags a rebind. Because the layout has no variables and no observed fields, executeBindings
 * only resets the dirty flags.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderDomeInquiryStockAnswerConfirmTopBindingImpl extends ViewholderDomeInquiryStockAnswerConfirmTopBinding {

    /**
     * Slot table: clTopContents 1, tvInquiryStockNumber 2, tvInquiryStockDate 3 and vEndDivider 4,
     * with slot 0 reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTopContents, 1);
        sViewsWithIds.put(R.id.tvInquiryStockNumber, 2);
        sViewsWithIds.put(R.id.tvInquiryStockDate, 3);
        sViewsWithIds.put(R.id.vEndDivider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeInquiryStockAnswerConfirmTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 holds the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderDomeInquiryStockAnswerConfirmTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the date view, is passed as dateText, and slot 2, the number view, as
        // numberText. This follows the superclass parameter order rather than slot order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be recovered from the row later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty value changes under the binding's lock before requestRebind schedules
        // executeBindings.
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
