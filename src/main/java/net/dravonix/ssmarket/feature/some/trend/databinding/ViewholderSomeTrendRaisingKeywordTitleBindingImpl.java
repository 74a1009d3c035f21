/*
 * Maps the inflated view tree into a two-slot array, with the root at 0 and the cvTitle view at 1,
 * and hands both to the base class. It declares no variables, so invalidateAll only sets a dirty
 * flag and schedules a rebind, and executeBindings clears it again.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds26;

public class ViewholderSomeTrendRaisingKeywordTitleBindingImpl extends ViewholderSomeTrendRaisingKeywordTitleBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast to ComposeView in the private constructor, or the cast
        // fails.
        sViewsWithIds.put(ResourceIds26.Id.cvTitle, 1);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewholderSomeTrendRaisingKeywordTitleBindingImpl(
            DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds)); }

    /**
     * Clears the root's tag after mapping and marks the binding dirty, so the first rebind still
     * runs executeBindings.
     */
    private ViewholderSomeTrendRaisingKeywordTitleBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) { super(bindingComponent, root, (ConstraintLayout) bindings[0], (androidx.compose.ui.platform.ComposeView) bindings[1]); this.constraintLayout.setTag(null); setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        synchronized(this){
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports success for any id.
     */
    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated, so after this hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
