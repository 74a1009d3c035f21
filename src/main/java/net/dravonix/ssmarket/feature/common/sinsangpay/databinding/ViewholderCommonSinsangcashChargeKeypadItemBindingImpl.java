/*
 * Concrete keypad item binding. It maps the root and two child views into a three-slot array,
 * gives them to the parent constructor, and does no data binding, so its dirty flag only tracks
 * the first pass.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import x.AppResources;
public class ViewholderCommonSinsangcashChargeKeypadItemBindingImpl extends ViewholderCommonSinsangcashChargeKeypadItemBinding  {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvKeypad takes slot 1 and ivArrow slot 2; slot 0 is the root, which is located by its
        // binding tag.
        sViewsWithIds.put(AppResources.id.tvKeypad, 1);
        sViewsWithIds.put(AppResources.id.ivArrow, 2);
    }

    public ViewholderCommonSinsangcashChargeKeypadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderCommonSinsangcashChargeKeypadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 2 (the arrow) is passed before
        // slot 1 (the label).
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the root's binding tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the dirty flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
