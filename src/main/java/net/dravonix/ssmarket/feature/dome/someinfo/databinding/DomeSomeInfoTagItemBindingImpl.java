/*
 * Concrete binding for the tag item layout. The public constructor has mapBindings collect the
 * root and the tag text view; the private one stores them and marks the binding dirty. With no
 * variables or observed fields, executeBindings writes nothing to the views and only clears the
 * dirty flag, after which hasPendingBindings returns false.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;

public class DomeSomeInfoTagItemBindingImpl extends DomeSomeInfoTagItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tag text view is bound at index 1; index 0 is the root.
        sViewsWithIds.put(R.id.tvTag, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public DomeSomeInfoTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 holds the root, and slot 1 holds tvTag,
        // matching the index stored in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DomeSomeInfoTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
