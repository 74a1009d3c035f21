/*
 * Applies a BrandAdData.BrandAdItem to the views of the brand ad item layout. setItem stores the
 * item, sets dirty bit 0x1 and asks for a rebind. invalidateAll, called once from the constructor,
 * sets bit 0x2. executeBindings takes and clears both bits under synchronized(this), reads the
 * item's fields, resizes the two goods image URLs, and pushes everything into two image views, the
 * tag row and four text views. Views reached only through the id map, such as the prices, debug
 * texts and captions, are never written here.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import net.dravonix.ssmarket.core.ui.commonviewholder.BR;
import net.dravonix.ssmarket.core.ui.commonviewholder.R;
import net.dravonix.ssmarket.core.ui.commonviewholder.SomeSEGoodsBrandAdItemViewHolderKt;
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt;

import x.BrandAdData;
import x.BrandAdGoodsItem;

public class SomeCommonGoodsBrandAdItemBindingImpl extends SomeCommonGoodsBrandAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 20 are views found by id. Slots 0 to 7 go to views found by their layout
        // tags: the root ConstraintLayout and the seven views that executeBindings writes to. In
        // total there are 21 slots.
        sViewsWithIds.put(R.id.tvAdBadge, 8);
        sViewsWithIds.put(R.id.hscTag, 9);
        sViewsWithIds.put(R.id.ivDot1, 10);
        sViewsWithIds.put(R.id.tvTradeCountCaption, 11);
        sViewsWithIds.put(R.id.ivDot2, 12);
        sViewsWithIds.put(R.id.tvGoodsCountCaption, 13);
        sViewsWithIds.put(R.id.flStoreClickArea, 14);
        sViewsWithIds.put(R.id.tvGotoStore, 15);
        sViewsWithIds.put(R.id.tvPrice1, 16);
        sViewsWithIds.put(R.id.tvPrice2, 17);
        sViewsWithIds.put(R.id.tvDebugMain, 18);
        sViewsWithIds.put(R.id.tvDebug1, 19);
        sViewsWithIds.put(R.id.tvDebug2, 20);
    }
    /**
     * Root of the layout, held only to clear its tag; it has no public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public SomeCommonGoodsBrandAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 matches the largest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SomeCommonGoodsBrandAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (HorizontalScrollView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        // Slots 6 and 7 hold the two goods images. Clearing the tags that mapBindings used to find
        // these views leaves each view's tag free for other use.
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.llTags.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuilding.setTag(null);
        this.tvGoodsCount.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvTradeCount.setTag(null);
        // Records this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all bound views even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because any pending 0x1 is covered:
                // executeBindings tests the two bits together.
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
        // Only BR.item is known; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            // The cast fails if a value of another type is passed under BR.item.
            setItem((BrandAdData.BrandAdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BrandAdData.BrandAdItem Item) {
        // Stored before the flag is set, so the pass triggered below reads this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that item changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setItem that arrives during this
        // pass sets 0x1 again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is filled from the same item even if
        // setItem replaces mItem meanwhile.
        BrandAdData.BrandAdItem item = mItem;
        String brandAdItemGetImageUrl1 = null;
        String brandAdItemGetImageUrl2 = null;
        String tvGoodsCountJavaLangStringGoodsCount = null;
        ArrayList<String> brandAdItemGetTags = null;
        String tvBuildingJavaLangStringBuilding = null;
        String tvTradeCountJavaLangStringTradeCount = null;
        String tvStoreNameJavaLangStringStoreName = null;
        BrandAdGoodsItem itemGoodsItem1 = null;
        BrandAdGoodsItem itemGoodsItem2 = null;

        // 0x3 covers both an item change (0x1) and a full rebind (0x2). Example: after setItem on
        // a fresh binding, dirtyFlags is 0x3, the test passes, and all values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local stays null and the views below are set from nulls.
                if (item != null) {
                    // read item.goodsItem1
                    itemGoodsItem1 = item.goodsItem1;
                    // read item.goodsCountCaption
                    tvGoodsCountJavaLangStringGoodsCount = item.goodsCountCaption;
                    // read item.tags
                    brandAdItemGetTags = item.getTags();
                    // read item.building
                    tvBuildingJavaLangStringBuilding = item.getBuilding();
                    // read item.tradeCountCaption
                    tvTradeCountJavaLangStringTradeCount = item.tradeCountCaption;
                    // read item.storeName
                    tvStoreNameJavaLangStringStoreName = item.getStoreName();
                    // read item.goodsItem2
                    itemGoodsItem2 = item.goodsItem2;
                }


                // Each goods item may be missing on its own; then that image URL stays null before
                // resizing.
                if (itemGoodsItem1 != null) {
                    // read item.goodsItem1.getImageUrl()
                    brandAdItemGetImageUrl1 = itemGoodsItem1.getImageUrl();
                }
                if (itemGoodsItem2 != null) {
                    // read item.goodsItem2.getImageUrl()
                    brandAdItemGetImageUrl2 = itemGoodsItem2.getImageUrl();
                }
                // images are loaded in the 600x600 resized variant
                brandAdItemGetImageUrl2 = CommonUtilExtensionKt.toResizedImageUrl600x600(brandAdItemGetImageUrl2);
                brandAdItemGetImageUrl1 = CommonUtilExtensionKt.toResizedImageUrl600x600(brandAdItemGetImageUrl1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two image views get their URLs through bindGoodsImageDefault, always with the
            // same third argument, 4.
            SomeSEGoodsBrandAdItemViewHolderKt.bindGoodsImageDefault(this.ivImage1, brandAdItemGetImageUrl1, 4);
            SomeSEGoodsBrandAdItemViewHolderKt.bindGoodsImageDefault(this.ivImage2, brandAdItemGetImageUrl2, 4);
            // setStaticItemsView fills llTags from the tag list, using
            // some_common_goods_brand_ad_item_tag as the layout for each entry.
            SomeSEGoodsBrandAdItemViewHolderKt.setStaticItemsView(this.llTags, brandAdItemGetTags, R.layout.some_common_goods_brand_ad_item_tag);
            TextViewBindingAdapter.setText(this.tvBuilding, tvBuildingJavaLangStringBuilding);
            // The count views receive the caption fields: tvGoodsCount shows goodsCountCaption,
            // and tvTradeCount shows tradeCountCaption.
            TextViewBindingAdapter.setText(this.tvGoodsCount, tvGoodsCountJavaLangStringGoodsCount);
            TextViewBindingAdapter.setText(this.tvStoreName, tvStoreNameJavaLangStringStoreName);
            TextViewBindingAdapter.setText(this.tvTradeCount, tvTradeCountJavaLangStringTradeCount);
        }
    }
    // 0x1L: item changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
