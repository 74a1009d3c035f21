/*
 * Concrete binding for the reserved-message edit sheet. A static table assigns six ID-bearing
 * views to slots, mapBindings fills a seven-slot array in one pass over the root, and the private
 * constructor passes the slots to the base fields while keeping the RelativeLayout root itself.
 * With no variables, a rebind only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutResources;

public class BottomsheetChatReservedMesssageEditBindingImpl extends BottomsheetChatReservedMesssageEditBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these IDs occupy slots 1 to 6, and the 7 given to mapBindings
        // must remain one more than the highest slot.
        sViewsWithIds.put(LayoutResources.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(LayoutResources.id.tvTitle, 2);
        sViewsWithIds.put(LayoutResources.id.ivClose, 3);
        sViewsWithIds.put(LayoutResources.id.etContents, 4);
        sViewsWithIds.put(LayoutResources.id.tvRemainChar, 5);
        sViewsWithIds.put(LayoutResources.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomsheetChatReservedMesssageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BottomsheetChatReservedMesssageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, not slot order; for example, etContents
        // is slot 4 but comes first, and swipeRefreshLayout is slot 1 but comes third.
        super(bindingComponent, root
            , (net.dravonix.ssmarket.core.ui.text.edit.SsmEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library look the binding up from the root
        // view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means a rebind is pending; requestRebind schedules executeBindings to
                // clear it.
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
        // The layout has no variables, so any variable ID is reported as set and nothing is
        // stored.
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
            // No expressions exist, so resetting the flag is all a rebind does; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
