/*
 * Binds one brand-ad item to a row layout of twenty views. The constructor locates the views, and
 * executeBindings writes the item's texts, three product image URLs and tag list into them.
 * setBrandAdItem, or setVariable with id 7, stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 to force a full refresh. executeBindings takes and
 * clears the dirty bits under the lock, then recomputes and writes every value when either bit was
 * set. No observable fields are tracked, so later changes inside the item show only after another
 * set or invalidate call.
 */
package net.dravonix.ssmarket.feature.some.trade.databinding;

import android.view.View;

import x.AppResourceIds;
import x.BrandAdContainer;
import x.GoodsItem;

public class SomeRecommendTradeListBrandAdItem2BindingImpl extends SomeRecommendTradeListBrandAdItem2Binding {

    /**
     * Maps view resource ids to their slot in the bindings array filled by mapBindings; slots 9 to
     * 19 are found by id here, while slot 0 is the root and slots 1 to 8 are not listed in this
     * map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResourceIds.ViewIds.hscTag, 9);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivDot1, 10);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvTradeCountCaption, 11);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivDot2, 12);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvGoodsCountCaption, 13);
        sViewsWithIds.put(AppResourceIds.ViewIds.flStoreClickArea, 14);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvGotoStore, 15);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvDebugMain, 16);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvDebug1, 17);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvDebug2, 18);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvDebug3, 19);
    }
    /**
     * Root ConstraintLayout from slot 0; it is read only in the constructor, to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SomeRecommendTradeListBrandAdItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 20 must exceed 19, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SomeRecommendTradeListBrandAdItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so each position
        // pairs one slot with the field it fills; swapping two slots here swaps which view those
        // fields point to.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of every view that executeBindings writes to, and of the root below.
        this.goodsImageLeft.setTag(null);
        this.goodsImageCenter.setTag(null);
        this.goodsImageRight.setTag(null);
        this.staticItemsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGotoStore.setTag(null);
        this.tvGoodsCountCaption.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTradeCountCaption.setTag(null);
        // Registers this binding on the root view; invalidateAll then replaces the all-ones start
        // value of the flags with 0x2 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is assigned rather than OR-ed in, so a pending 0x1 is dropped; nothing is lost,
     * because any nonzero value under mask 0x3 rebuilds every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a set or invalidate call until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 7, so the caller learns this layout does not use that
     * variable; a value of the wrong type for id 7 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the brand ad item variable
        if (7 == variableId) {
            setBrandAdItem((BrandAdContainer.BrandAdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the rebind it requests reads the new item; null
     * is accepted and makes executeBindings pass null for every text and the tag list, and null
     * into each URL resize call.
     */
    @Override
    public final void setBrandAdItem(BrandAdContainer.BrandAdItem BrandAdItem) {
        this.mBrandAdItem = BrandAdItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them in one locked step, so a set call that arrives during
     * this bind stays flagged for the next pass; the item is read once into a local, so all values
     * come from the same object.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringBrandAdItemGetGotoStoreText = null;
        int staticItemsLayoutId = 0;
        java.lang.String androidTextStringBrandAdItemTradeCountCaption = null;
        GoodsItem brandAdItemGoodsItem2 = null;
        java.lang.String androidTextStringBrandAdItemGoodsCountCaption = null;
        GoodsItem brandAdItemGoodsItem1 = null;
        java.lang.String brandAdItemDescription = null;
        java.lang.String androidTextStringBrandAdItemGoodsItem1GetImageUrl = null;
        java.util.ArrayList<java.lang.String> brandAdItemStaticItems = null;
        BrandAdContainer.BrandAdItem brandAdItem = mBrandAdItem;
        java.lang.String androidTextStringBrandAdItemGoodsItem2GetImageUrl = null;
        java.lang.String androidTextStringBrandAdItemGoodsItem3GetImageUrl = null;
        GoodsItem brandAdItemGoodsItem3 = null;

        // Mask 0x3 covers both bits: after setBrandAdItem the bits are 0x1, after invalidateAll
        // they are 0x2, and either gives a nonzero result, so every value is rebuilt; a zero
        // result skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag row layout id is a constant, but it is assigned inside this block like the
            // computed values.
            staticItemsLayoutId = AppResourceIds.LayoutIds.some_common_goods_brand_ad_item_tag2;

                // With a null item every local keeps its null default, so the views below receive
                // nulls.
                if (brandAdItem != null) {
                    // read brandAdItem.description
                    brandAdItemDescription = brandAdItem.getDescription();
                    // read brandAdItem.staticItems
                    brandAdItemStaticItems = brandAdItem.getStaticItems();
                    // read brandAdItem.tradeCountCaption
                    androidTextStringBrandAdItemTradeCountCaption = brandAdItem.tradeCountCaption;
                    // read brandAdItem.gotoStoreText
                    androidTextStringBrandAdItemGetGotoStoreText = brandAdItem.getGotoStoreText();
                    // read brandAdItem.goodsCountCaption
                    androidTextStringBrandAdItemGoodsCountCaption = brandAdItem.goodsCountCaption;
                    // read brandAdItem.goodsItem3
                    brandAdItemGoodsItem3 = brandAdItem.goodsItem3;
                    // read brandAdItem.goodsItem2
                    brandAdItemGoodsItem2 = brandAdItem.goodsItem2;
                    // read brandAdItem.goodsItem1
                    brandAdItemGoodsItem1 = brandAdItem.goodsItem1;
                }


                // Each product slot is checked on its own, so a missing goodsItem3 leaves only the
                // right image URL null while the other two URLs are still read.
                if (brandAdItemGoodsItem3 != null) {
                    // read brandAdItem.goodsItem3.getImageUrl()
                    androidTextStringBrandAdItemGoodsItem3GetImageUrl = brandAdItemGoodsItem3.getImageUrl();
                }
                if (brandAdItemGoodsItem2 != null) {
                    // read brandAdItem.goodsItem2.getImageUrl()
                    androidTextStringBrandAdItemGoodsItem2GetImageUrl = brandAdItemGoodsItem2.getImageUrl();
                }
                if (brandAdItemGoodsItem1 != null) {
                    // read brandAdItem.goodsItem1.getImageUrl()
                    androidTextStringBrandAdItemGoodsItem1GetImageUrl = brandAdItemGoodsItem1.getImageUrl();
                }
            // read CommonUtilExtensionKt.toResizedImageUrl600x600(brandAdItem.goodsItem3.getImageUrl())
            androidTextStringBrandAdItemGoodsItem3GetImageUrl = net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt.toResizedImageUrl600x600(androidTextStringBrandAdItemGoodsItem3GetImageUrl);
            // read CommonUtilExtensionKt.toResizedImageUrl600x600(brandAdItem.goodsItem2.getImageUrl())
            androidTextStringBrandAdItemGoodsItem2GetImageUrl = net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt.toResizedImageUrl600x600(androidTextStringBrandAdItemGoodsItem2GetImageUrl);
            // read CommonUtilExtensionKt.toResizedImageUrl600x600(brandAdItem.goodsItem1.getImageUrl())
            androidTextStringBrandAdItemGoodsItem1GetImageUrl = net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt.toResizedImageUrl600x600(androidTextStringBrandAdItemGoodsItem1GetImageUrl);
        }
        // Same mask test as above; the resized URLs used here were produced even when a raw URL
        // was null, because the resize calls sit outside the null checks.
        if ((dirtyFlags & 0x3L) != 0) {
            // goodsItem1, goodsItem2 and goodsItem3 feed the left, center and right images in that
            // order; the left and right calls also take the value 4.
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindGoodsImageRoundLeft(this.goodsImageLeft, androidTextStringBrandAdItemGoodsItem1GetImageUrl, 4);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindGoodsImageCenter(this.goodsImageCenter, androidTextStringBrandAdItemGoodsItem2GetImageUrl);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindGoodsImageRoundRight(this.goodsImageRight, androidTextStringBrandAdItemGoodsItem3GetImageUrl, 4);
            // Hands the tag strings and the constant row layout id to setStaticItemsView, which
            // gets a null list when the item or its staticItems is null.
            net.dravonix.ssmarket.core.ui.commonviewholder.SomeSEGoodsBrandAdItemViewHolderKt.setStaticItemsView(this.staticItemsView, brandAdItemStaticItems, staticItemsLayoutId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGotoStore, androidTextStringBrandAdItemGetGotoStoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCountCaption, androidTextStringBrandAdItemGoodsCountCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, brandAdItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeCountCaption, androidTextStringBrandAdItemTradeCountCaption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandAdItem
        flag 1 (0x2L): null
    flag mapping end*/
}
