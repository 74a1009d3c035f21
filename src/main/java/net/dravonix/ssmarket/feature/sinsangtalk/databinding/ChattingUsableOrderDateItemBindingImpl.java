/*
 * Concrete binding for the date row that collects the root FrameLayout and tvDate through
 * mapBindings, tags the root with this binding and schedules a first rebind. With no variables and
 * no observed fields, a rebind only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.dvC;

public class ChattingUsableOrderDateItemBindingImpl extends ChattingUsableOrderDateItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(dvC.d.tvDate, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 (all bits set) and is narrowed to 1 by invalidateAll in the constructor; 0
     * means nothing is waiting to bind.
     */
    private long mDirtyFlags = -1L;

    public ChattingUsableOrderDateItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, so bindings[0] is the root and bindings[1] is
        // tvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChattingUsableOrderDateItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);

        rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root, then setRootTag stores this binding on the
        // root view.
        rootLayout.setTag(null);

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            // No variables are declared, so executing bindings only marks the state clean; it
            // locks on this just as invalidateAll and hasPendingBindings do.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }
}
