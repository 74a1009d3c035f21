/*
 * Data-binding implementation for a layout whose root LinearLayout holds a CommonTabLayout and a
 * ViewPager2, and it hands those views to the FragmentDomeOrderlistBinding superclass. The
 * constructor finds the views through mapBindings, then invalidateAll marks the binding dirty and
 * requests a rebind. executeBindings later only clears the dirty flags, because no binding
 * expressions are evaluated.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel;

import x.bKw;

public class FragmentDomeOrderlistBindingImpl extends FragmentDomeOrderlistBinding {

    /**
     * Maps each layout view id to its slot in the bindings array, with tabs in slot 1 and pager in
     * slot 2. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(bKw.a.tabs, 1);
        sViewsWithIds.put(bKw.a.pager, 2);
    }

    private long dirtyFlags = -1L;

    public FragmentDomeOrderlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested: index 0 for the root, plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDomeOrderlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ViewPager2) bindings[2], (CommonTabLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is recognised. Any other id returns false, which tells the caller
        // the variable was not set.
        if (16 == variableId) {
            // The view model is accepted but not bound to any view
            DomeOrderListViewModel viewModel = (DomeOrderListViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
