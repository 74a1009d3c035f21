/*
 * Concrete binding for the video page. The public constructor maps views by id into three slots
 * and passes slots 1 and 2 to the parent constructor. It keeps slot 0 as its own root field,
 * clears that root's tag, records itself on the root and marks itself dirty. With no variables,
 * executeBindings only resets the flag that invalidateAll sets and hasPendingBindings reads, each
 * under the instance lock.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shared.ImageSlideResourceIds;

public class ViewholderCommonImageSlideVideoBindingImpl extends ViewholderCommonImageSlideVideoBinding {

    // Maps each view id to its slot in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor: the player is
        // bindings[1] and the image is bindings[2].
        sViewsWithIds.put(ImageSlideResourceIds.id.exoPlayerView, 1);
        sViewsWithIds.put(ImageSlideResourceIds.id.ivImage, 2);
    }
    // Non-zero while a rebind is pending.
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewholderCommonImageSlideVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers root slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderCommonImageSlideVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The parent stores no root, so this class keeps slot 0 itself.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root after mapping has found it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the read in hasPendingBindings and the reset
        // in executeBindings.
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
        // Always false, because with no observed fields there are no changes to track.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so clearing the pending flag completes the rebind.
            dirtyFlags = 0;
        }
    }

}
