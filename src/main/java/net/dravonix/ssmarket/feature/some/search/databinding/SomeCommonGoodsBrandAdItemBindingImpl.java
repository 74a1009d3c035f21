/*
 * Fills a brand ad card from a BrandItem. setBrandItem, or setVariable with id 7, stores the item,
 * sets dirty bit 0x1 under the instance lock and requests a rebind. executeBindings later
 * snapshots and clears the flags, reads every field of the item through null guards, and derives
 * resized image urls and price strings. It then pushes those values into the views. Bit 0x2 stands
 * for a full invalidation, and the mask 0x3 treats it the same as a new item, so either one
 * refreshes every bound view together.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon;
import net.dravonix.ssmarket.core.ui.priceview.PriceView;
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt;

import x.BrandAdResponse.BrandItem;
import x.GoodsItem;
import x.ResourceColors;

public class SomeCommonGoodsBrandAdItemBindingImpl extends SomeCommonGoodsBrandAdItemBinding {

  /**
   * Views found by id go to slots 10 to 20. Slots 0 to 9 are not listed: they are the root and the
   * nine views that executeBindings writes, and the constructor clears exactly their tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceColors.id.tvAdBadge, 10);
    sViewsWithIds.put(ResourceColors.id.hscTag, 11);
    sViewsWithIds.put(ResourceColors.id.ivDot1, 12);
    sViewsWithIds.put(ResourceColors.id.tvTradeCountCaption, 13);
    sViewsWithIds.put(ResourceColors.id.ivDot2, 14);
    sViewsWithIds.put(ResourceColors.id.tvGoodsCountCaption, 15);
    sViewsWithIds.put(ResourceColors.id.flStoreClickArea, 16);
    sViewsWithIds.put(ResourceColors.id.tvGotoStore, 17);
    sViewsWithIds.put(ResourceColors.id.tvDebugMain, 18);
    sViewsWithIds.put(ResourceColors.id.tvDebug1, 19);
    sViewsWithIds.put(ResourceColors.id.tvDebug2, 20);
  }
  /**
   * Root of the card at slot 0, kept here because the parent class has no field for it.
   */
  private final ConstraintLayout rootLayout;

  public SomeCommonGoodsBrandAdItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 21 is the slot count, one more than the highest index, 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  /**
   * Slot 6 becomes ivGoodsFirst and slot 7 becomes ivGoodsSecond, matching how executeBindings
   * pairs them with goodsFirst and goodsSecond. Slots 8 and 9 likewise map to priceFirst and
   * priceSecond.
   */
  private SomeCommonGoodsBrandAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[16]
        , (HorizontalScrollView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[14]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[2]
        , (PriceView) bindings[8]
        , (PriceView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        );
    // Clears the tags of the bound views so they no longer carry the markers that mapBindings used
    // to locate them by slot.
    this.ivGoodsFirst.setTag(null);
    this.ivGoodsSecond.setTag(null);
    this.llItems.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceFirst.setTag(null);
    this.priceSecond.setTag(null);
    this.tvTradeCount.setTag(null);
    this.tvGoodsCount.setTag(null);
    this.tvBrandName.setTag(null);
    this.tvStoreName.setTag(null);
    // Attaches this binding to the root, then forces a first full bind through invalidateAll.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x2 alone is enough to make executeBindings
        // recompute everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Also true from construction until the first bind, because the field starts as all ones.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 7 is accepted. Any other id returns false so the caller can tell that the
    // variable does not belong to this layout, and a value of another type fails the cast with
    // ClassCastException.
    if (7 == variableId) {
      setBrandItem((BrandItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setBrandItem(BrandItem BrandItem) {
    // The field is written outside the lock and only the flag update is synchronized.
    // notifyPropertyChanged uses the same id 7 that setVariable checks.
    this.mBrandItem = BrandItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock. A setBrandItem that lands after this
    // point sets a fresh bit and requests another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BrandItem brandItem = mBrandItem;
    String brandNameBrandItem = null;
    int brandItemStaticItemsStaticItemsLlItemsAndroidCDataBindingResourceColorsCSomeCommonGoodsBrandAdItemTag = 0;
    String brandItemGoodsSecondImageUrlBankGoodsURLTransformKtToResizedImageUrl600x600 = null;
    long brandItemGoodsSecondPrice = 0;
    String brandItemGoodsSecondPriceStringValueOf = null;
    ArrayList<String> brandItemStaticItems = null;
    String brandItemStoreName = null;
    GoodsItem brandItemGoodsSecond = null;
    String brandItemTradeCount = null;
    String brandItemGoodsCount = null;
    GoodsItem brandItemGoodsFirst = null;
    String brandItemGoodsFirstImageUrlBankGoodsURLTransformKtToResizedImageUrl600x600 = null;
    String brandItemGoodsFirstPriceStringValueOf = null;
    long brandItemGoodsFirstPrice = 0;

    // Mask 0x3 covers both the item bit and the full-invalidation bit. With neither set, nothing
    // is recomputed and no view is written.
    if ((dirtyFlags & 0x3L) != 0) {
            // layout inflated for each static item tag
            brandItemStaticItemsStaticItemsLlItemsAndroidCDataBindingResourceColorsCSomeCommonGoodsBrandAdItemTag = ResourceColors.layout.some_common_goods_brand_ad_item_tag;

            // With a null item every local keeps its default: the strings and the tag list stay
            // null and both goods stay null.
            if (brandItem != null) {
                // read brandItem.brandName
                brandNameBrandItem = brandItem.brandName;
                // read brandItem.staticItems
                brandItemStaticItems = brandItem.staticItems;
                // read brandItem.storeName
                brandItemStoreName = brandItem.storeName;
                // read brandItem.tradeCount
                brandItemTradeCount = brandItem.tradeCount;
                // read brandItem.goodsCount
                brandItemGoodsCount = brandItem.goodsCount;
                // read brandItem.goodsSecond
                brandItemGoodsSecond = brandItem.goodsSecond;
                // read brandItem.goodsFirst
                brandItemGoodsFirst = brandItem.goodsFirst;
            }


            // read CommonUtilExtensionKt.toResizedImageUrl600x600(brandItem.goodsSecond.imageUrl)
            brandItemGoodsSecondImageUrlBankGoodsURLTransformKtToResizedImageUrl600x600 = CommonUtilExtensionKt.toResizedImageUrl600x600(((brandItemGoodsSecond) != null) ? brandItemGoodsSecond.imageUrl : null);
            // read String.valueOf(brandItem.goodsSecond.price)
            brandItemGoodsSecondPrice = ((brandItemGoodsSecond) != null) ? brandItemGoodsSecond.price : 0;
            // Example: a null goodsSecond gives price 0, which becomes the string "0"; a price of
            // 12900 becomes "12900".
            brandItemGoodsSecondPriceStringValueOf = String.valueOf(brandItemGoodsSecondPrice);
            // read CommonUtilExtensionKt.toResizedImageUrl600x600(brandItem.goodsFirst.imageUrl)
            brandItemGoodsFirstImageUrlBankGoodsURLTransformKtToResizedImageUrl600x600 = CommonUtilExtensionKt.toResizedImageUrl600x600(((brandItemGoodsFirst) != null) ? brandItemGoodsFirst.imageUrl : null);
            // read String.valueOf(brandItem.goodsFirst.price)
            brandItemGoodsFirstPrice = ((brandItemGoodsFirst) != null) ? brandItemGoodsFirst.price : 0;
            brandItemGoodsFirstPriceStringValueOf = String.valueOf(brandItemGoodsFirstPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapterCommon.bindGoodsImageDefault(this.ivGoodsFirst, brandItemGoodsFirstImageUrlBankGoodsURLTransformKtToResizedImageUrl600x600, 4);
        BindingAdapterCommon.bindGoodsImageDefault(this.ivGoodsSecond, brandItemGoodsSecondImageUrlBankGoodsURLTransformKtToResizedImageUrl600x600, 4);
        // Receives the tag layout id set above together with the item's staticItems list, which is
        // null when the item is null.
        BindingAdapterCommon.setStaticItemsView(this.llItems, brandItemStaticItems, brandItemStaticItemsStaticItemsLlItemsAndroidCDataBindingResourceColorsCSomeCommonGoodsBrandAdItemTag);
        // Prices reach PriceView as plain decimal strings built with String.valueOf.
        this.priceFirst.setWonPrice(brandItemGoodsFirstPriceStringValueOf);
        this.priceSecond.setWonPrice(brandItemGoodsSecondPriceStringValueOf);
        // tradeCount and goodsCount are already strings on the item and are passed as they are.
        TextViewBindingAdapter.setText(this.tvTradeCount, brandItemTradeCount);
        TextViewBindingAdapter.setText(this.tvGoodsCount, brandItemGoodsCount);
        TextViewBindingAdapter.setText(this.tvBrandName, brandNameBrandItem);
        TextViewBindingAdapter.setText(this.tvStoreName, brandItemStoreName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): brandItem
    flag mapping end*/
}
