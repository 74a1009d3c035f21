/*
 * Builds the option row's binding from an array of views that mapBindings fills using the
 * id-to-slot table. Slots are passed to the superclass in the order its constructor expects, not
 * in slot order. The constructor then tags the root and marks it dirty. Later rebinds only clear
 * the dirty flags, because no variables or observed fields exist for this layout.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderDomeInquiryStockAnswerConfirmOptionBindingImpl extends ViewholderDomeInquiryStockAnswerConfirmOptionBinding {

    /**
     * Assigns slots in the bindings array: tvOptions 1, llDeliveryDate 2, tvDeliveryDate 3,
     * tvCount 4 and vDivider 5. Slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOptions, 1);
        sViewsWithIds.put(R.id.llDeliveryDate, 2);
        sViewsWithIds.put(R.id.tvDeliveryDate, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.vDivider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeInquiryStockAnswerConfirmOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus five mapped views. Changing the table requires changing
        // this size and the casts below together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderDomeInquiryStockAnswerConfirmOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. deliveryDateLayout takes slot 2,
        // countText slot 4, deliveryDateText slot 3, optionsText slot 1 and divider slot 5, so
        // each cast must match the table's type for that slot.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the row's binding can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting flag 1 under the lock and then requesting a rebind schedules executeBindings and
        // makes hasPendingBindings true until it runs.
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
