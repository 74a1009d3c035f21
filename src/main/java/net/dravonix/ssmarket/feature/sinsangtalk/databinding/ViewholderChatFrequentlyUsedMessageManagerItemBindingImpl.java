/*
 * Backs one list item view with a binding that only resolves its child views and tracks a dirty
 * flag; it writes no data to them. The public constructor runs mapBindings over the inflated root
 * to fill a six-slot array, with slot 0 for the root and slots 1 to 5 for the ids in
 * sViewsWithIds, then hands the cast views to the superclass. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock: a rebind request sets it, and
 * executing clears it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderChatFrequentlyUsedMessageManagerItemBindingImpl extends ViewholderChatFrequentlyUsedMessageManagerItemBinding {

    /**
     * Maps each child view id to its slot in the bindings array; a child whose id is not listed
     * here is not captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.flContents, 2);
        sViewsWithIds.put(R.id.tvContents, 3);
        sViewsWithIds.put(R.id.ivRemove, 4);
        sViewsWithIds.put(R.id.ivMove, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewholderChatFrequentlyUsedMessageManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewholderChatFrequentlyUsedMessageManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0],
                (android.widget.FrameLayout) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Only clears the dirty flag and writes nothing to any view, so a pending rebind completes
     * with no visible change.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
