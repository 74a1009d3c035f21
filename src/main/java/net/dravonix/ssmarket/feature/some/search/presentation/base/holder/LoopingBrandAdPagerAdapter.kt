/*
 * Feeds brand ad items to a looping pager and routes every tap and page change back to the owning
 * SomeSEGoodsBrandAdItemViewHolder. bindView wires four click targets, and each one calls a
 * companion helper that forwards a fixed event code and the item to holder.onViewClick, so the
 * holder decides what happens. onPageSelected asks the holder to log an impression for the page
 * now shown.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCommonGoodsBrandAdItemBinding
import x.AppConfigHolder
import x.BrandAdModel.BrandItem

/**
 * brandItems is the same list handed to the base adapter, and it is kept here only so
 * onPageSelected can check it for emptiness.
 */
class LoopingBrandAdPagerAdapter internal constructor(
    private val brandItems: ArrayList<BrandItem>,
    private val holder: SomeSEGoodsBrandAdItemViewHolder,
    context: Context,
    pager: LoopingViewPager
) : AbstractLoopingViewPagerAdapter<BrandItem, SomeCommonGoodsBrandAdItemBinding>(context, pager, brandItems) {

    override fun bindView(binding: SomeCommonGoodsBrandAdItemBinding, item: BrandItem, position: Int) {
        binding.bindItem(item)

        // go to store button
        binding.goToStoreButton.setOnClickListener {
            onGoToStoreClick(holder, item)
        }

        // image1
        binding.secondImage.setOnClickListener {
            onImage1Click(holder, item)
        }

        // image2
        binding.firstImage.setOnClickListener {
            onImage2Click(holder, item)
        }

        // store area
        binding.storeArea.setOnClickListener {
            onStoreAreaClick(holder, item)
        }

        // With the KEY_GOODS_INFO flag on, the page shows the item's index, wsIdx and ad code, and
        // false is passed as the fallback for the flag.
        if(AppConfigHolder.appConfig.value.featureFlags.isEnabled("KEY_GOODS_INFO", false)) {
            binding.debugInfo.visibility = View.VISIBLE
            binding.debugInfo.text = """index[${item.index}]
wsIdx[${item.wsIdx}]
ad[${item.adCode}]
                """.trimMargin()
        } else
            binding.debugInfo.visibility = View.GONE

        // Both debug views are filled whether or not the flag is on, and what they show is decided
        // inside CommonGoodsItemViewHolder.
        CommonGoodsItemViewHolder.setDebugView(item.percentGoods, binding.goodsPercentView)
        CommonGoodsItemViewHolder.setDebugView(item.maxEmsGoods, binding.goodsSetMaxView)
    }

    override fun onPageSelected(item: BrandItem, position: Int) {
        if(brandItems.size <= 0) return
        holder.uploadLog(item)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> SomeCommonGoodsBrandAdItemBinding {
        return SomeCommonGoodsBrandAdItemBinding::inflateWithParent
    }

    /**
     * Returning POSITION_NONE makes PagerAdapter treat every page as stale on
     * notifyDataSetChanged, so pages are rebuilt instead of reused.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * The click helpers differ only in the event code they pass, and the item goes along as obj so
     * the holder knows which brand was tapped.
     */
    companion object {
        fun onStoreAreaClick(
            holder: SomeSEGoodsBrandAdItemViewHolder, item: BrandItem
        ) {
            holder.onViewClick(SomeSEGoodsBrandAdItemViewHolder.EVENT_STORE_CLICK_AREA, obj = item)
        }

        fun onGoToStoreClick(
            holder: SomeSEGoodsBrandAdItemViewHolder, item: BrandItem
        ) {
            holder.onViewClick(SomeSEGoodsBrandAdItemViewHolder.EVENT_GO_TO_STORE, obj = item)
        }

        fun onImage1Click(
            holder: SomeSEGoodsBrandAdItemViewHolder, item: BrandItem
        ) {
            holder.onViewClick(SomeSEGoodsBrandAdItemViewHolder.EVENT_IMAGE1, obj = item)
        }

        fun onImage2Click(
            holder: SomeSEGoodsBrandAdItemViewHolder, item: BrandItem
        ) {
            holder.onViewClick(SomeSEGoodsBrandAdItemViewHolder.EVENT_IMAGE2, obj = item)
        }
    }

}
