/*
 * Fills a goods ranking row from a RankingItem. setGoodsRankingItem stores the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. On either bit, executeBindings reads the image URL,
 * name, number and count and routes the URL through AppUtils.dispatch. It then picks a text colour
 * from the number and writes the image, rank, name, colour and rate into the views. Dirty flags
 * are swapped under the instance lock, so a setter called during a pass is not lost.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;
import app.network.AppUtils;
import app.network.BindingAdapters;
import app.network.DomeSalesResources;
import app.network.GoodsRanking;
import app.network.SomeHistoryTokenHolder;

public class ViewholderDomeSalesResearchGoodsItemBindingImpl extends ViewholderDomeSalesResearchGoodsItemBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the views without bound data need id lookups: the click area takes slot 5 and
        // tvFunctionGoodsUp slot 6. The data-bound views fill slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.flClickArea, 5);
        sViewsWithIds.put(DomeSalesResources.Id.tvFunctionGoodsUp, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four data-bound views at 1 to 4, and two id-only views at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as flClickArea 5, ivGoods 2, tvRank 4, tvFunctionGoodsUp 6,
        // tvGoodsName 3, tvGoodsValue 1. The argument order must match the parent constructor, not
        // the slot order.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These four views are absent from sViewsWithIds, so mapBindings finds them by their
        // layout tags. Each tag is cleared once the view is mapped.
        this.ivGoods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRank.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies executeBindings, which tests 0x3, so every view is
                // written even before any item is set.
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
        // 8 is the variable id this binding answers to, the same id later passed to
        // notifyPropertyChanged. Any other id returns false.
        if (8 == variableId) {
            setGoodsRankingItem((GoodsRanking.RankingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGoodsRankingItem(@Nullable GoodsRanking.RankingItem GoodsRankingItem) {
        // The item is stored before the flag is set, so the next executeBindings reads it. A null
        // item is accepted.
        this.mGoodsRankingItem = GoodsRankingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8, then schedules the rebind that applies the item to the
        // views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int tvGoodsValueGoodsItemRateGoodsItemRateGoodsItemRateGoogsItemRateAndroidValues = 0;
        GoodsRanking.RankingItem goodsRankingItem = null;
        long goodsItemRate = 0;
        String goodsItemImageUrl = null;
        long goodsItemRank = 0;
        String goodsItemGoodsName = null;
        int goodsRankingItemGoodsItemRateColorResource = 0;

        // Copy-and-clear under the lock: a bit set while this pass runs survives for the next pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        goodsRankingItem = mGoodsRankingItem;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stay: null URL and name, and a rate and rank of 0.
                // The row still binds, and because 0 is below 4 the rate colour becomes pink80.
                if (goodsRankingItem != null) {
                    goodsItemImageUrl = goodsRankingItem.getImageUrl();
                    goodsItemGoodsName = goodsRankingItem.getName();
                    goodsItemRate = goodsRankingItem.number;
                    goodsItemRank = goodsRankingItem.getCount();
                }

                // the image url is passed through an indirect call; keys are fetched in this order
                Object[] imageUrlArgs = {goodsItemImageUrl};
                int firstKey = SomeHistoryTokenHolder.nextToken();
                int secondKey = SomeHistoryTokenHolder.nextToken();
                int thirdKey = SomeHistoryTokenHolder.nextToken();
                // The URL is replaced by the result of AppUtils.dispatch. Because arguments are
                // evaluated left to right, the fourth token is fetched inline after the three
                // stored ones. The stored tokens are passed in the order second, third, first.
                goodsItemImageUrl = (String) AppUtils.dispatch(secondKey, 405710093, -405710093, imageUrlArgs, SomeHistoryTokenHolder.nextToken(), thirdKey, firstKey);
                // Yields 1 when the number is below 4, else 0. For example, a number of 3 gives 1
                // and a number of 4 gives 0.
                goodsRankingItemGoodsItemRateColorResource = (( goodsItemRate) < (4)) ? 1 : 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsRankingItemGoodsItemRateColorResource != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Resolves the chosen colour through tvGoodsValue's context: pink80 for numbers under
            // 4, otherwise g80 from the design system.
            tvGoodsValueGoodsItemRateGoodsItemRateGoodsItemRateGoogsItemRateAndroidValues = getColorFromResource(tvGoodsValue, (goodsRankingItemGoodsItemRateColorResource != 0) ? AppResources.Colors.pink80 : net.dravonix.designsystem.R.color.g80);
        }
        // Views are written only when bit 0x1 or 0x2 was set for this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage.bindGoodsImageDefault(this.ivGoods, goodsItemImageUrl, 4);
            BindingAdapters.setRank(this.tvRank, Long.valueOf(goodsItemRank));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsItemGoodsName);
            // The text colour is set before setRate fills the rate text, so both come from the
            // same item.
            this.tvGoodsValue.setTextColor(tvGoodsValueGoodsItemRateGoodsItemRateGoodsItemRateGoogsItemRateAndroidValues);
            BindingAdapters.setRate(this.tvGoodsValue, Long.valueOf(goodsItemRate));
        }
    }
    /**
     * Every bit is set at construction. The constructor's invalidateAll then replaces them with
     * 0x2, so the first pass binds everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsRankingItem
        flag 1 (0x2L): null
        flag 2 (0x4L): goodsRankingItem.number < 4 is false
        flag 3 (0x8L): goodsRankingItem.number < 4 is true
    flag mapping end*/
}
