/*
 * Concrete binding for one reserved-messages manager item. A static table assigns five ID-bearing
 * views to slots, mapBindings fills a six-slot array in one pass over the root, and the private
 * constructor passes those slots to the base fields. With no variables or expressions, a rebind
 * only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutResources;

public class ViewholderChatReservedMessagesManagerItemBindingImpl extends ViewholderChatReservedMessagesManagerItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IDs use slots 1 to 5 because slot 0 is the root; the 6 passed to mapBindings must
        // remain one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutResources.id.tvNumber, 1);
        sViewsWithIds.put(LayoutResources.id.flContents, 2);
        sViewsWithIds.put(LayoutResources.id.tvContents, 3);
        sViewsWithIds.put(LayoutResources.id.ivRemove, 4);
        sViewsWithIds.put(LayoutResources.id.ivMove, 5);
    }

    public ViewholderChatReservedMessagesManagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderChatReservedMessagesManagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the container field, so no separate root field is kept; the
        // other arguments follow parameter order, for example ivMove from slot 5 before ivRemove
        // from slot 4.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The container is the root, so clearing its layout tag here comes before setRootTag
        // stores this binding on the same view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; requestRebind schedules
                // executeBindings, which resets it.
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
        // The item layout has no variables, so every ID is reported as set without storing
        // anything.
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
            // Nothing is bound, so clearing the flag under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
