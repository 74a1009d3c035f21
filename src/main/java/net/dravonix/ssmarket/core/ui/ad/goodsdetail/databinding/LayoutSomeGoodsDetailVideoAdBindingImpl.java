/*
 * Binds one StoreItem2 to a goods tile: setItem stores the item and raises bit 0x1, invalidateAll
 * raises bit 0x2, and executeBindings takes and clears the bits and, if either was set, derives
 * display values from the item and writes all five bound views together. No observable fields are
 * tracked, so onFieldChange ignores every notification and a rebind follows only from setItem or
 * invalidateAll.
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

import app.network.StoreItem2;

public class LayoutSomeGoodsDetailVideoAdBindingImpl extends LayoutSomeGoodsDetailVideoAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id into slots 6 to 8; the other slots come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlClickArea, 6);
        sViewsWithIds.put(R.id.rlClickBottom, 7);
        sViewsWithIds.put(R.id.tvDebug, 8);
    }

    public LayoutSomeGoodsDetailVideoAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one past the highest index 8 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSomeGoodsDetailVideoAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tag-found views are cleared; the id-mapped views in slots 6 to 8 are left as
        // they are.
        this.clItem.setTag(null);
        this.ivGoods.setTag(null);
        this.ivImage.setTag(null);
        this.pvPrice.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvSoldOut.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((StoreItem2) variable);
        }
        else {
            // Any id other than BR.item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StoreItem2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 together with the invalidate bit 0x2 forms the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreItem2 item = mItem;
        java.lang.String itemGoodsImageUrl = null;
        java.lang.String itemName = null;
        long itemPriceNative = 0L;
        java.lang.String itemImageUrl = null;
        boolean itemSoldOut = false;
        java.lang.String stringValueOfItemPrice = null;
        java.lang.String toResizedImageUrl200x200ItemImageUrl = null;
        boolean itemSoldOutNot = false;

        // Either bit triggers a full recompute; there is no finer split because all five views
        // depend on the one item.
        if ((dirtyFlags & 0x3L) != 0) {

                // With item null each derived value keeps its default: name and URLs null, price 0
                // so the price text is "0", and the on-sale flag false so tvSoldOut's visibility
                // argument is true.
                if (item != null) {
                    // read item.goodsImageUrl: the video's thumbnail (a guess: the item holds no goods image field of its own)
                    itemGoodsImageUrl = item.getVideoThumbnailUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPriceNative = item.getPrice();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.soldOut: the item's on-sale flag, so the label shows while it is not on sale
                    itemSoldOut = item.isSales();
                }

                // read String.valueOf(item.price)
                stringValueOfItemPrice = java.lang.String.valueOf(itemPriceNative);
                // read CommonUtilExtensionKt.toResizedImageUrl200x200(item.imageUrl)
                toResizedImageUrl200x200ItemImageUrl = net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt.toResizedImageUrl200x200(itemImageUrl);
                // read !item.soldOut
                itemSoldOutNot = !itemSoldOut;
        }
        // Same mask as above, so the views are written only right after the values were computed;
        // a price of 12500, for example, reaches setWonPrice as the string "12500".
        if ((dirtyFlags & 0x3L) != 0) {
            // ivGoods gets the thumbnail URL as read, while ivImage gets the resized form of the
            // item's image URL.
            net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage.bindGoodsImageDefault(this.ivGoods, itemGoodsImageUrl, 4);
            net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage.bindGoodsImageDefault(this.ivImage, toResizedImageUrl200x200ItemImageUrl, 4);
            this.pvPrice.setWonPrice(stringValueOfItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemName);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindVisibility(this.tvSoldOut, itemSoldOutNot);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local field registered, no change notification can mark this
        // binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
