/*
 * Concrete binding for the video-ad item layout. It sorts the layout's views into slots, passes
 * them to the base class, and writes the bound item's goods name into tvGoodsName. setItem and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings later takes and
 * clears those bits and applies the text. tvGoodsName is the only view driven by data; the others
 * are simply exposed as fields.
 */
package net.dravonix.ssmarket.core.ui.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;

import net.dravonix.ssmarket.core.ui.video.BR;
import net.dravonix.ssmarket.core.ui.video.R;

import app.network.StoreItem2;

public class ViewholderSomeVideoadItemBindingImpl extends ViewholderSomeVideoadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 (the root
        // CardView) and 1 (tvGoodsName) are not listed here; they are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clVideoContainer, 2);
        sViewsWithIds.put(R.id.exoPlayerView, 3);
        sViewsWithIds.put(R.id.ivImg, 4);
        sViewsWithIds.put(R.id.ivTopGradient, 5);
        sViewsWithIds.put(R.id.ivBottomGradient, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvDebug, 8);
        sViewsWithIds.put(R.id.rlClickArea, 9);
    }
    @NonNull
    private final CardView mboundView0;

    public ViewholderSomeVideoadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indexes 0 through 9, and it matches the highest id slot, 9, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeVideoadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: ivBottomGradient
        // sits in slot 6 but is passed third. The local field count is 0 because no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (PlayerView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes tvGoodsName even before any
        // item is set; the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the invalidate-all bit. Assigning it drops a pending item bit, but
                // executeBindings tests the mask 0x3L, so a rebind still runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.item == variableId) {
            // Throws ClassCastException if a non-null value is not a StoreItem2.
            setItem((StoreItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StoreItem2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 records that the item changed. The OR keeps any invalidate-all bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setItem that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreItem2 item = mItem;
        java.lang.String itemGoodsName = null;

        // Either flag triggers the update. For example, after setItem(x) the flags are 0x1, 0x1 &
        // 0x3 is nonzero, and the text becomes x's goods name, or null if x is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemGoodsName = item.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsName, itemGoodsName);
        }
    }
    /**
     * Starts with every bit set once the superclass constructor returns; the constructor's
     * invalidateAll then replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
