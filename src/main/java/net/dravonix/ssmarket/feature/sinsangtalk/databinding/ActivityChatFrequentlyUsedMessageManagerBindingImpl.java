/*
 * Supplies the concrete binding for the frequently-used-message manager layout. A static table
 * maps each child view id to a slot in the array that mapBindings fills by walking the view tree.
 * The private constructor hands slots 1 to 5 to the parent's typed fields and keeps slot 0 as the
 * root. The layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import app.network.ResourceIds22;

public class ActivityChatFrequentlyUsedMessageManagerBindingImpl extends ActivityChatFrequentlyUsedMessageManagerBinding  {

    /**
     * Slot numbers must match the indexes read in the private constructor; slot 0 is left for the
     * root, which is why the array has 6 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds22.Id.clCreateFrequentlyUsedMessage, 1);
        sViewsWithIds.put(ResourceIds22.Id.textView2, 2);
        sViewsWithIds.put(ResourceIds22.Id.frameLayout2, 3);
        sViewsWithIds.put(ResourceIds22.Id.swipeRefreshLayout, 4);
        sViewsWithIds.put(ResourceIds22.Id.rvMain, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatFrequentlyUsedMessageManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 6-slot array before the typed constructor runs, so the parent
        // constructor receives views that are already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityChatFrequentlyUsedMessageManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because there are no variables, so the only dirty
                // state is the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use, so a change made on another thread
        // is seen consistently.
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
            // Nothing is bound from data, so executing bindings reduces to marking the state
            // clean, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
