/*
 * Fills the detail option binding from its layout: the static table numbers five ids, mapBindings
 * collects them into a six-slot array, and the private constructor passes them on in superclass
 * order. Slot 0 is kept as the root. A single lock-guarded dirty flag is raised on construction
 * and cleared when executeBindings runs.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.DomeInquiryResources;

public class ViewholderDomeInquiryStockDetailOptionBindingImpl extends ViewholderDomeInquiryStockDetailOptionBinding {

    // ViewIds
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    private long dirtyFlags = -1;
    // RootLayout
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndexes.put(DomeInquiryResources.Id.clOption, 1);
        viewIdIndexes.put(DomeInquiryResources.Id.tvOptions, 2);
        viewIdIndexes.put(DomeInquiryResources.Id.tvCount, 3);
        viewIdIndexes.put(DomeInquiryResources.Id.vDivider, 4);
        viewIdIndexes.put(DomeInquiryResources.Id.vEndDivider, 5);
    }

    public ViewholderDomeInquiryStockDetailOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus the five ids from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private ViewholderDomeInquiryStockDetailOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order. tvCount, registered as slot 3, is
        // passed before tvOptions from slot 2, and the two dividers follow from slots 4 and 5.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
        );
        // The root must be a ConstraintLayout, otherwise this cast fails.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 under the lock marks the binding dirty before the rebind request below.
            dirtyFlags = 0x1L;
        }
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
        // Clearing the flag completes the pass; there are no variables whose values could be
        // written to the views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change leads to a rebind, which fits the zero observed
        // fields given to the base class.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
