/*
 * Data-binding implementation for a layout rooted in a RelativeLayout, passing a
 * NestedScrollableHost, TabLayout, SwipeRefreshLayout and RecyclerView to the
 * SomeRankFragmentBinding superclass. The constructor resolves the views through mapBindings,
 * keeps the root in rootLayout, and calls invalidateAll to mark the binding dirty and request a
 * rebind. executeBindings evaluates nothing and only clears the dirty flags.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import x.dvU;

public class SomeRankFragmentBindingImpl extends SomeRankFragmentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots in the bindings array by view id are nshTabs 1, tabs 2, swipeRefreshLayout 3 and
        // rvMain 4. Slot 0 is the root, so five slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dvU.e.nshTabs, 1);
        sViewsWithIds.put(dvU.e.tabs, 2);
        sViewsWithIds.put(dvU.e.swipeRefreshLayout, 3);
        sViewsWithIds.put(dvU.e.rvMain, 4);
    }

    /**
     * Any non-zero value means bindings are pending. invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public SomeRankFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SomeRankFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollableHost) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TabLayout) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // Accepts every variable id and value without storing either, and reports true in all
        // cases.
        return true;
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
