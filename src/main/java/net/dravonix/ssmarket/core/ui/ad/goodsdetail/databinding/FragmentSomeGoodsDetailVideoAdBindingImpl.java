/*
 * Implements the video-ad fragment binding: each setter stores a variable, raises a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later snapshots and clears the bits,
 * pushing only the changed values into the caption, the container's visibility and the two
 * included tiles. The tiles are attached as contained bindings, and invalidation, pending-binding
 * checks, lifecycle owner and execution all cascade into them. Every read and write of mDirtyFlags
 * happens under the instance lock, while the variables themselves are assigned outside it.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.BR;
import net.dravonix.ssmarket.R;

import androidx.lifecycle.LifecycleOwner;

import app.network.StoreItem2;

public class FragmentSomeGoodsDetailVideoAdBindingImpl extends FragmentSomeGoodsDetailVideoAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 llContainer, 1 clContainer, 2 tvCaption, and 3 and 4 the included
        // tiles, which setIncludes places inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"layout_some_goods_detail_video_ad", "layout_some_goods_detail_video_ad"},
                new int[] {3, 4},
                new int[] {R.layout.layout_some_goods_detail_video_ad,
                        R.layout.layout_some_goods_detail_video_ad});
        // No views are looked up by id, so every slot is filled from binding tags and the
        // includes.
        sViewsWithIds = null;
    }

    public FragmentSomeGoodsDetailVideoAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and tile bindings in slot
        // order for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSomeGoodsDetailVideoAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, ids 0 and 1, which onFieldChange maps to
        // icItem2 and icItem1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.LayoutSomeGoodsDetailVideoAdBinding) bindings[3]
            , (net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.LayoutSomeGoodsDetailVideoAdBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // tags.
        this.clContainer.setTag(null);
        // setContainedBinding makes this binding the container of each tile.
        setContainedBinding(this.icItem1);
        setContainedBinding(this.icItem2);
        this.llContainer.setTag(null);
        this.tvCaption.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced by 0x20 and the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit; it is part of all three masks in executeBindings
                // (0x28, 0x30, 0x24), so every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The tiles are invalidated as well, so a full refresh reaches all of their views and not
        // only what item1 and item2 push into them.
        icItem1.invalidateAll();
        icItem2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either tile counts as pending here, since executeBindings flushes both
        // tiles in the same pass.
        if (icItem1.hasPendingBindings()) {
            return true;
        }
        if (icItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.item1 == variableId) {
            setItem1((StoreItem2) variable);
        }
        else if (BR.item2 == variableId) {
            setItem2((StoreItem2) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not declared in this
            // layout; a value of the wrong type for a known id fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 reaches only the caption block: 0x4 & 0x24 is nonzero while 0x4 & 0x28 and
            // 0x4 & 0x30 are zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setItem1(@Nullable StoreItem2 Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            // Bit 0x8 selects the block that sets both the container visibility and tile one's
            // item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }
    @Override
    public void setItem2(@Nullable StoreItem2 Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            // Bit 0x10 matches only the 0x30 mask, so it touches tile two alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tiles receive the same owner as this binding.
        this.icItem1.setLifecycleOwner(lifecycleOwner);
        this.icItem2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is icItem2 and 1 is icItem1; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcItem2((net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.LayoutSomeGoodsDetailVideoAdBinding) object, fieldId);
            case 1 :
                return onChangeIcItem1((net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.LayoutSomeGoodsDetailVideoAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcItem2(net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.LayoutSomeGoodsDetailVideoAdBinding IcItem2, int fieldId) {
        // Only a whole-object change (BR._all) is handled; bit 0x1 is in none of the
        // executeBindings masks, so it keeps hasPendingBindings true until the next pass clears
        // it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcItem1(net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.LayoutSomeGoodsDetailVideoAdBinding IcItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter that runs during this pass sets its bit on
        // the fresh zero, and its change is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        StoreItem2 item1 = mItem1;
        StoreItem2 item2 = mItem2;
        // Only item1 decides the container's visibility: with item1 null the flag is false even
        // when item2 is set, so setItem1(null) leads to bindVisibility(llContainer, false).
        boolean ifItem1Exists = (dirtyFlags & 0x28L) != 0 && item1 != null;

        if ((dirtyFlags & 0x28L) != 0) {
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindVisibility(this.llContainer, ifItem1Exists);
            this.icItem1.setItem(item1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.icItem2.setItem(item2);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, title);
        }
        // The tiles are executed on every pass, whatever the flags, so items just handed to them
        // through setItem are bound in this same pass.
        executeBindingsOn(icItem1);
        executeBindingsOn(icItem2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icItem2
        flag 1 (0x2L): icItem1
        flag 2 (0x4L): title
        flag 3 (0x8L): item1
        flag 4 (0x10L): item2
        flag 5 (0x20L): null
    flag mapping end*/
}
