/*
 * Maps the top answer layout's two views into a three-slot array through a static id table and
 * passes them to the superclass. Slot 0 is kept as the root. Like the other row bindings, it
 * schedules a rebind on creation, and executeBindings only clears the dirty flag because the
 * layout has no variables.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.DomeInquiryResources;

public class ViewholderDomeInquiryStockAnswerTopBindingImpl extends ViewholderDomeInquiryStockAnswerTopBinding {

    // ViewIds
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; construction leaves it at 1 until the first
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;
    // RootLayout
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndexes.put(DomeInquiryResources.Id.tvTop, 1);
        viewIdIndexes.put(DomeInquiryResources.Id.vEndDivider, 2);
    }

    public ViewholderDomeInquiryStockAnswerTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are the root plus tvTop at 1 and vEndDivider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private ViewholderDomeInquiryStockAnswerTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvTop and slot 2 becomes vEndDivider, matching the superclass parameter
        // order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the scheduling call never runs while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything, since this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

}
