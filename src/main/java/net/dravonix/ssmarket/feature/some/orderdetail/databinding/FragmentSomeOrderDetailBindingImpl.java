/*
 * Binds the order-detail fragment layout. Construction gathers the root FrameLayout and nine child
 * views into an array, passes the children to the superclass and marks the binding dirty. A rebind
 * only clears that mark, because the class sets no view values and tracks no variables or
 * observable fields. The one piece of state shared by its methods is mDirtyFlags, and every read
 * or write of it holds the lock on this.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.AppResources9;

public class FragmentSomeOrderDetailBindingImpl extends FragmentSomeOrderDetailBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is reserved
     * for the root, so the children take slots 1 to 9, which is why the size passed below is 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.swipeRefreshLayout, 1);
        sViewsWithIds.put(AppResources9.ViewIds.rvMain, 2);
        sViewsWithIds.put(AppResources9.ViewIds.flOrderArea, 3);
        sViewsWithIds.put(AppResources9.ViewIds.flOrder, 4);
        sViewsWithIds.put(AppResources9.ViewIds.tvOrder, 5);
        sViewsWithIds.put(AppResources9.ViewIds.flOrderChatting, 6);
        sViewsWithIds.put(AppResources9.ViewIds.ivSinsangtalk, 7);
        sViewsWithIds.put(AppResources9.ViewIds.tvSinsangTalkText, 8);
        sViewsWithIds.put(AppResources9.ViewIds.tvSinsangTalkCount, 9);
    }
    private final FrameLayout mboundView0;

    public FragmentSomeOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and returns the 10-slot array. The private
        // constructor then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSomeOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Slot 0 is the layout root. Its tag is cleared once the view is held, so the tag used to
        // find it no longer lingers on it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so invalidateAll overwrites the all-ones
        // start value and mDirtyFlags ends at 1 with a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written before the request, so a rebind that runs right away already sees
        // pending work.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched here. Clearing the flag alone makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
