/*
 * Fills the DomePick row binding from a view tree. The public constructor walks the tree once with
 * mapBindings, collecting the root and four id-marked views into a five-slot array. The private
 * constructor then casts each slot into the parent's fields. Rebinding state is a single dirty
 * flag that invalidateAll sets and executeBindings clears, and executeBindings updates no views.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomeResourceIds;

public class ViewholderSomeHomePage1DomePickBindingImpl extends ViewholderSomeHomePage1DomePickBinding  {

    /**
     * Maps each id to its slot in the bindings array; slot 0 is the root, so mapBindings is given
     * the highest slot plus one, here 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(HomeResourceIds.ViewIds.llTitle, 1);
        sViewsWithIds.put(HomeResourceIds.ViewIds.flArrow, 2);
        sViewsWithIds.put(HomeResourceIds.ViewIds.nsHMain, 3);
        sViewsWithIds.put(HomeResourceIds.ViewIds.rvMain, 4);
    }

    public ViewholderSomeHomePage1DomePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderSomeHomePage1DomePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order, so each
        // cast must match the id mapped to that slot above.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value counts
                // as a pending binding.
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
