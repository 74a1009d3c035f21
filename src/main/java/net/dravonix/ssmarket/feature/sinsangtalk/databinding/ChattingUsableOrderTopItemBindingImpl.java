/*
 * Concrete top row binding that asks mapBindings for one slot and no id table, so only the root
 * FrameLayout is collected. The constructor clears the root's layout tag, stores this binding on
 * it and schedules a rebind. Because there are no variables, that rebind only resets mDirtyFlags
 * to 0.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChattingUsableOrderTopItemBindingImpl extends ChattingUsableOrderTopItemBinding {

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves it at 1 until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ChattingUsableOrderTopItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table means no child views are looked up, so bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChattingUsableOrderTopItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root);

        rootLayout = (FrameLayout) bindings[0];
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled here.
        return false;
    }
}
