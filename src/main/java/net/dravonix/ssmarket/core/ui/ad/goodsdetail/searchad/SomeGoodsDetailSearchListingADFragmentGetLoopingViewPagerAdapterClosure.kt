/*
 * Feeds search ad pages to a looping view pager, where each page holds six goods slots laid out as
 * two rows of three, and the setItem extension binds or hides each slot. Page selection and slot
 * clicks reach back into the owning fragment, which supplies its view model's screen names and
 * first-selection flag, its row impression flags and its image loader. After the first selection,
 * each page change clears the row flags and calls the fragment's sendImpression. A click logs an
 * analytics event and an ad event, then opens the goods detail screen.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.network.AdLogger
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.ViewholderSomeGoodsDetailSearchListingAdBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem3columnSimple2Binding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column
import x.GoodsDetailSearchAdResponse.GoodsDetailSearchAdItem
import app.network.StoreItem2
import app.network.GoodsDetailLauncher

class SomeGoodsDetailSearchListingADFragmentGetLoopingViewPagerAdapterClosure internal constructor(
    items: ArrayList<GoodsDetailSearchAdItem>,
    private val fragment: SomeGoodsDetailSearchListingADFragment,
    context: Context,
    pager: LoopingViewPager
) : AbstractLoopingViewPagerAdapter<GoodsDetailSearchAdItem, ViewholderSomeGoodsDetailSearchListingAdBinding>(context, pager, items) {

    /**
     * Gives the base adapter the generated binding's inflate function, which it calls with the
     * inflater, the parent and the attach flag to build each page.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewholderSomeGoodsDetailSearchListingAdBinding {
        return ViewholderSomeGoodsDetailSearchListingAdBinding::inflate
    }

    /**
     * All six slots are bound before the row check below, because that check reads the visibility
     * that setItem leaves on slots four to six.
     */
    override fun bindView(binding: ViewholderSomeGoodsDetailSearchListingAdBinding, item: GoodsDetailSearchAdItem, position: Int) {
        binding.icGoods1.setItem(item.goods1)
        binding.icGoods2.setItem(item.goods2)
        binding.icGoods3.setItem(item.goods3)
        binding.icGoods4.setItem(item.goods4)
        binding.icGoods5.setItem(item.goods5)
        binding.icGoods6.setItem(item.goods6)

        // 2줄 안보이면 row2를 gone처리
        if (binding.icGoods4.root.isVisible.not() && binding.icGoods5.root.isVisible.not() && binding.icGoods6.root.isVisible.not()) {
            // Only slots four to six are checked, so a page whose goods4 to goods6 all have ids
            // below 1 shows just the first row.
            binding.llRow2.isVisible = false
        }
    }

    /**
     * Tells the pager that no existing page keeps its position, so every page is rebuilt when the
     * data set changes.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun onPageSelected(item: GoodsDetailSearchAdItem, position: Int) {
        // An empty item list sends no impression and leaves the first-selection flag untouched.
        if (items.size <= 0) {
            return
        }

        // The first selection only clears the view model flag, and every later selection goes on
        // to reset the impressions.
        if (fragment.vm.first) {
            fragment.vm.first = false
            return
        }

        // row impression 초기화
        if (fragment.doneImpressionRow1) {
            // Both row flags are cleared before sendImpression so that the fragment treats the
            // newly shown page as not yet reported.
            fragment.doneImpressionRow1 = false
        }
        if (fragment.doneImpressionRow2) {
            fragment.doneImpressionRow2 = false
        }
        fragment.sendImpression() //manual하게 이벤트 호출해주기
    }

    /**
     * Binds one slot through the shared goods view holder with a span count of 3 and the
     * two-column resized image URL, passing null for the name, count and zzim views.
     */
    private fun SomeCommonGoodsItem3columnSimple2Binding.setItem(goodsItem: StoreItem2) {
        // Ids of 0 or below mark an empty slot; its view is hidden instead of bound.
        if (goodsItem.wgIdx < 1L) {
            this.root.isVisible = false
        } else {
            CommonGoodsItemViewHolder.setView(
                this.root,
                fragment.glideManager,
                goodsItem,
                goodsItem.imageUrl.toResizedImageUrl2Column(),
                spanCount = 3,
                ivGoods = this.ivGoods,
                tvStore = this.tvStore,
                tvGoodsName = null,
                tvPrice = this.tvPrice,
                tvGoodCount = null,
                tvSoldOut = this.tvSoldOut,
                cvBadge = this.cvBadge,
                zzim = null,
                tvDebug = this.tvDebug
            )

            // The listener captures this slot's goodsItem, and both the Kinesis click and the ad
            // click are logged with the view model's current and past screen before the detail
            // screen opens.
            this.rlClickArea.setOnClickListener {
                KinesisGoodsAction.uploadClick(
                    screenCurrent = fragment.vm.screenCurrent,
                    screenPast = fragment.vm.screenPast,
                    rowTitle = "상품상세",
                    product = goodsItem
                )
                AdLogger.log(
                    fragment.vm.screenCurrent,
                    fragment.vm.screenPast,
                    goodsItem.adInfoData,
                    AdLogger.ActionType.GOODS_CLICK
                )
                GoodsDetailLauncher.openItem(fragment.requireActivity(), goodsItem)
            }
        }
    }
}
