/*
 * Fills the memo row binding from its layout and keeps a single dirty flag that marks whether a
 * rebind is due. The static table assigns the container, edit field, length label and divider to
 * slots 1 through 4. mapBindings then gathers the views into a five-slot array, and the private
 * constructor passes slots 1 to 4 to the superclass. Slot 0 is kept as the root.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.DomeInquiryResources;

public class ViewholderDomeInquiryStockAnswerMemoBindingImpl extends ViewholderDomeInquiryStockAnswerMemoBinding {

    // ViewIds
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Stays nonzero from creation until executeBindings runs, so hasPendingBindings is true right
     * after construction.
     */
    private long dirtyFlags = -1;
    // RootLayout
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndexes.put(DomeInquiryResources.Id.clMemo, 1);
        viewIdIndexes.put(DomeInquiryResources.Id.etGoodsMemo, 2);
        viewIdIndexes.put(DomeInquiryResources.Id.tvTextLength, 3);
        viewIdIndexes.put(DomeInquiryResources.Id.vDivider, 4);
    }

    public ViewholderDomeInquiryStockAnswerMemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are the root at index 0 plus the four ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private ViewholderDomeInquiryStockAnswerMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: container, edit field, length label,
        // divider. Here that matches slot order 1 to 4.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because invalidateAll may be called from a
        // thread other than the one that later runs executeBindings.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by invalidateAll and executeBindings, so it sees
        // their latest write.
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
        // No variables exist for this layout, so any id is reported as set while the value is not
        // stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

}
