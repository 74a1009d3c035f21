/*
 * Finds this layout's views and passes them to the parent binding's fields. mapBindings walks the
 * root and places each view whose id appears in sViewsWithIds at that entry's array slot, with the
 * root in slot 0. The binding declares no variables, so executeBindings applies nothing and only
 * clears the pending-rebind state that mDirtyFlags records.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderSomeHomePage1VideoadBindingImpl extends ViewholderSomeHomePage1VideoadBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings, covering slots 1 to 8 with
     * the root taking slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.clSubContainer, 2);
        sViewsWithIds.put(R.id.llCaption, 3);
        sViewsWithIds.put(R.id.nshMain, 4);
        sViewsWithIds.put(R.id.rvHMain, 5);
        sViewsWithIds.put(R.id.rlMessage, 6);
        sViewsWithIds.put(R.id.spinKit, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderSomeHomePage1VideoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root plus eight mapped views, which is one more than the
        // highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewholderSomeHomePage1VideoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example rlMessage
        // (slot 6) comes before rvHMain (slot 5).
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (net.dravonix.ssmarket.core.ui.video.VideoRecyclerView) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once.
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
            // mDirtyFlags starts at 0xffffffff and is reset to 0x1 in the constructor, so a
            // binding is pending until executeBindings clears it.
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
            // With no variables or expressions there is nothing to apply, so clearing the flags is
            // the whole rebind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff;
}
