/*
 * Concrete grid binding. A static table gives each child view that has an id its own slot,
 * mapBindings fills a seven-slot array by walking the root, and the constructor casts each slot
 * into the matching final field. It keeps a single dirty bit under a lock and binds no data.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ResourceIds;

public class SomeZzimItemGridBindingImpl extends SomeZzimItemGridBinding {

    /**
     * Slot numbers here must match the indices cast in the private constructor, and slot 0 is
     * reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.ivImg, 1);
        sViewsWithIds.put(ResourceIds.id.tvMask1, 2);
        sViewsWithIds.put(ResourceIds.id.rlItem, 3);
        sViewsWithIds.put(ResourceIds.id.rlCheck, 4);
        sViewsWithIds.put(ResourceIds.id.ivCheck, 5);
        sViewsWithIds.put(ResourceIds.id.tvDebug, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SomeZzimItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root at 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SomeZzimItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field is read from its table slot; for example, ivCheck is put at slot 5 by the
        // table and read from bindings[5] here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root RelativeLayout sits at slot 0 and is kept privately, not exposed on the base
        // class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without keeping the value.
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
}
