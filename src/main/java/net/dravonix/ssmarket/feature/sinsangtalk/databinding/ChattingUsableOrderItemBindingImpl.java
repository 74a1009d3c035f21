/*
 * Concrete order row binding. A static table gives each child view id a slot, mapBindings fills a
 * 10-slot array from the inflated tree, and the constructor passes those slots to the abstract
 * class in its parameter order. After tagging the root and marking itself dirty, it has nothing to
 * bind, so later rebinds only clear the flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.dvC;

public class ChattingUsableOrderItemBindingImpl extends ChattingUsableOrderItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(dvC.d.ivOrderThumb, 1);
        sViewsWithIds.put(dvC.d.tvOrderThumbStoreName, 2);
        sViewsWithIds.put(dvC.d.tvTitle, 3);
        sViewsWithIds.put(dvC.d.flOrderStatus, 4);
        sViewsWithIds.put(dvC.d.tvOrderStatus, 5);
        sViewsWithIds.put(dvC.d.flChatStatus, 6);
        sViewsWithIds.put(dvC.d.tvChatStatus, 7);
        sViewsWithIds.put(dvC.d.tvContent, 8);
        sViewsWithIds.put(dvC.d.tvPrice, 9);
    }
    /**
     * -1 sets every bit; invalidateAll in the constructor narrows it to 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ChattingUsableOrderItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ChattingUsableOrderItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each slot goes to its own view's parameter: bindings[6] flChatStatus, bindings[0]
        // rootLayout, bindings[4] flOrderStatus, then slots 1, 7, 8, 5, 2, 9 and 3 for
        // ivOrderThumb, tvChatStatus, tvContent, tvOrderStatus, tvOrderThumbStoreName, tvPrice and
        // tvTitle.
        super(bindingComponent, root, (FrameLayout) bindings[6], (FrameLayout) bindings[0], (FrameLayout) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[9], (TextView) bindings[3]);

        // Uses the inherited rootLayout from bindings[0]; its layout tag is cleared before
        // setRootTag stores this binding on the root view.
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }
}
