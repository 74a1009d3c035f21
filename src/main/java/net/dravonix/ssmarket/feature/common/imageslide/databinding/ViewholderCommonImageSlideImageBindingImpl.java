/*
 * Concrete binding for the image slide page. The public constructor maps the views by id into five
 * slots and passes every slot, including root slot 0, to the parent constructor. It then clears
 * the root tag, records itself on the root and marks itself dirty. With no variables,
 * executeBindings only resets the dirty flag that invalidateAll sets and hasPendingBindings reads,
 * all under the instance lock.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shared.ImageSlideResourceIds;

public class ViewholderCommonImageSlideImageBindingImpl extends ViewholderCommonImageSlideImageBinding {

    // Maps each view id to its slot in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4; slot 0 is left for the root, which is why mapBindings is given
        // size 5.
        sViewsWithIds.put(ImageSlideResourceIds.id.ivImage, 1);
        sViewsWithIds.put(ImageSlideResourceIds.id.ivWatermark, 2);
        sViewsWithIds.put(ImageSlideResourceIds.id.llWatermarkLayout, 3);
        sViewsWithIds.put(ImageSlideResourceIds.id.otvStoreNameAndUserId, 4);
    }
    // Non-zero while a rebind is pending.
    private long dirtyFlags = -1L;

    public ViewholderCommonImageSlideImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderCommonImageSlideImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent's rootLayout field, so this class keeps no root field of its
        // own.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (net.dravonix.ssmarket.core.ui.pinchimageview.PinchImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.dravonix.ssmarket.core.ui.outlinetextview.OutLineTextView) bindings[4]
            );
        // Reads the rootLayout field that the super call has just set, so this step must come
        // after the super call.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules a rebind; hasPendingBindings then reports
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with hasPendingBindings and executeBindings on
        // other threads.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Always false, because there are no observed fields whose changes could need a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }

}
