/*
 * Binds the trend-keywords view holder layout by mapping the title TextView, the chips ComposeView
 * and the goods RecyclerView into slots 1 to 3 of the bindings array, with the root
 * ConstraintLayout in slot 0. The public constructor maps the views, hands them to the superclass
 * and marks everything dirty. No variables are stored, so executeBindings only clears the dirty
 * flag.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;

public class ViewholderSomeSearchMainTrendKeywordsBindingImpl extends ViewholderSomeSearchMainTrendKeywordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 1 is read as the
        // TextView, 2 as the ComposeView and 3 as the RecyclerView.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.cvChips, 2);
        sViewsWithIds.put(R.id.rvGoods, 3);
    }

    public ViewholderSomeSearchMainTrendKeywordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the size of the bindings array: the three id-mapped views plus the root
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeSearchMainTrendKeywordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        layoutContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing the value.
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
            // With nothing to copy into views, binding only resets the flags that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
