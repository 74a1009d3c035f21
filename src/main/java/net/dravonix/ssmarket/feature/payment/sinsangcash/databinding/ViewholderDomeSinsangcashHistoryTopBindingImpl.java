/*
 * Builds the dome history top binding from an inflated view. The constructor reads eleven views
 * out of slots that mapBindings fills by view id, passes them to the parent constructor, and marks
 * the binding dirty. Because the layout binds no variables and observes no fields, the remaining
 * methods only move one dirty flag between set and clear.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderDomeSinsangcashHistoryTopBindingImpl extends ViewholderDomeSinsangcashHistoryTopBinding {

    /**
     * This layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the array from mapBindings. Slot 0 is the root, so the
        // eleven ids fill slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.tvTotalPoint, 2);
        sViewsWithIds.put(R.id.ivCashSymbol, 3);
        sViewsWithIds.put(R.id.tvNoneRefundablePointInfo, 4);
        sViewsWithIds.put(R.id.tvNoneRefundablePoint, 5);
        sViewsWithIds.put(R.id.ivNonRefundablePoint, 6);
        sViewsWithIds.put(R.id.tvRefundablePointInfo, 7);
        sViewsWithIds.put(R.id.tvRefundablePoint, 8);
        sViewsWithIds.put(R.id.ivRefundablePoint, 9);
        sViewsWithIds.put(R.id.ivCoin, 10);
        sViewsWithIds.put(R.id.vLineBottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderDomeSinsangcashHistoryTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSinsangcashHistoryTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor. ivCashSymbol comes from slot 3,
        // ivCoin from 10, ivNonRefundablePoint from 6 and ivRefundablePoint from 9. The text views
        // follow from slots 5, 4, 8, 7, 1 and 2, and vLineBottom comes last from slot 11.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so the root
        // resolves back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with one dirty bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the lock that guards every access to the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever invalidateAll has run and executeBindings has not yet cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false and never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing to the views, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
