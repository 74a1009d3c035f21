/*
 * Concrete binding for the sort-option item row. mapBindings fills a 3-slot array: the id table
 * puts ivRadio at 1 and tvContent at 2, and the root LinearLayout lands at 0. The constructor
 * hands these to the parent as ivRadio, llContainer and tvContent. No variables or observed fields
 * exist, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

public class ViewholderSortOptionBottomSheetItemBindingImpl extends ViewholderSortOptionBottomSheetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRadio, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    public ViewholderSortOptionBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderSortOptionBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Here the root is llContainer itself, so its tag is cleared through that field rather
        // than a separate root field.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so the first executeBindings run marks
        // the row clean.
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
