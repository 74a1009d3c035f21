/*
 * Supplies the memo row's binding by collecting its views into an array indexed through
 * sViewsWithIds and handing them to the superclass. It then tags the root with this binding and
 * marks it dirty. The dirty flags track whether a rebind is pending. executeBindings only clears
 * them, because the layout has no variables and no observed fields to push into views.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderDomeInquiryStockAnswerConfirmMemoBindingImpl extends ViewholderDomeInquiryStockAnswerConfirmMemoBinding {

    /**
     * Maps view ids to slots in the bindings array: tvGoodsMemo goes to 1 and vDivider to 2, while
     * slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGoodsMemo, 1);
        sViewsWithIds.put(R.id.vDivider, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeInquiryStockAnswerConfirmMemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two mapped views; mapBindings fills each slot
        // by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderDomeInquiryStockAnswerConfirmMemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag after mapping.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock because invalidation and the scheduled
        // executeBindings can run on different threads.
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

    /**
     * No variables are stored for this layout; every call returns true regardless of variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags to 0 makes hasPendingBindings return false until invalidateAll sets them
     * again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
