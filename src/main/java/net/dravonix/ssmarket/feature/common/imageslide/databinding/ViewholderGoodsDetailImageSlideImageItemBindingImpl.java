/*
 * Concrete binding for the image slide item layout. A static table gives each view id a slot in a
 * bindings array, and mapBindings fills that array from the inflated tree, with slot 0 holding the
 * root. The slots are cast in order and passed to the base constructor. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind is pending.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderGoodsDetailImageSlideImageItemBindingImpl extends ViewholderGoodsDetailImageSlideImageItemBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 7 come from this table, and slot 0 is filled with the root, so
        // bindings[0] becomes the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivWatermark, 2);
        sViewsWithIds.put(R.id.cvVideoEncoding, 3);
        sViewsWithIds.put(R.id.flVideoPlayOverlay, 4);
        sViewsWithIds.put(R.id.ivVideoPlayIcon, 5);
        sViewsWithIds.put(R.id.llWatermarkLayout, 6);
        sViewsWithIds.put(R.id.otvStoreNameAndUserId, 7);
    }

    public ViewholderGoodsDetailImageSlideImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewholderGoodsDetailImageSlideImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (net.dravonix.ssmarket.core.ui.image.pinch.PinchImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (net.dravonix.ssmarket.core.ui.text.outline.OutLineTextView) bindings[7]
            );
        // This clears the tag that mapBindings read from the root, and setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Setting the flag and scheduling a rebind means the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which may be read and written from more than one thread.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, and the call returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag only makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
