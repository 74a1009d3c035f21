/*
 * Renders the top information block of a goods detail screen in a recycler view holder. On bind,
 * setDataOnView casts the item's payload to GoodsTopInfo, copies its display fields into locals
 * and passes them, with seven callbacks, to the GoodsTopInfoContent composable set on cvItem.
 * Every callback reports its own companion code through onViewClick, so taps on zzim, category,
 * stock inquiry, wgidx copy, store and plus banner all reach one handler, told apart only by
 * number.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.GoodsTopInfo
import x.GoodsTopInfoContent
import x.RecyclerItem

class SomeGoodsDetailTopInfoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast runs at bind time, before the content lambda is set, and throws
        // ClassCastException if obj is not a GoodsTopInfo.
        val data = itemForRecycler.obj as GoodsTopInfo
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val titleText = data.titleText
            val showCategory = data.showCategory
            val colorA = data.colorA
            val colorB = data.colorB
            val colorC = data.colorC
            val showStore = data.showStore
            val priceColor = data.priceColor
            val storeName = data.storeName

            val showPlus = data.showPlus
            val plusColor = data.plusColor

            val quickMenuList = data.quickMenuList
            val wgidx = data.wgidx
            val category = data.category
            val stockText = data.stockText
            val showZzim = data.showZzim
            val showInquiry = data.showInquiry
            val showBanner = data.showBanner
            // The callbacks map to codes by name, not by argument order: a store tap reports 3 and
            // a wgidx copy tap reports 4. onExposurePlusBanner reports a showing of the banner,
            // not a tap, yet it goes through the same onViewClick path as event 6.
            GoodsTopInfoContent(
                titleText = titleText,
                showCategory = showCategory,
                colorA = colorA,
                colorB = colorB,
                colorC = colorC,
                showStore = showStore,
                priceColor = priceColor,
                storeName = storeName,
                showPlus = showPlus,
                plusColor = plusColor,
                quickMenuList = quickMenuList,
                wgidx = wgidx,
                category = category,
                stockText = stockText,
                showZzim = showZzim,
                showInquiry = showInquiry,
                showBanner = showBanner,
                onZzimClicked = {
                    onViewClick(EVENT_CLICK_ZZIM)
                },
                onCategoryClicked = {
                    onViewClick(EVENT_CLICK_CATEGORY)
                },
                onInquiryClicked = {
                    onViewClick(EVENT_CLICK_INQUIRY_STOCK)
                },
                onCopyWgidxClicked = {
                    onViewClick(EVENT_CLICK_COPY_WGIDX)
                },
                onStoreClicked = {
                    onViewClick(EVENT_CLICK_GO_STORE)
                },
                onPlusBannerClicked = {
                    onViewClick(EVENT_CLICK_PLUS_BANNER)
                },
                onExposurePlusBanner = {
                    onViewClick(EVENT_EXPOSURE_PLUS_BANNER)
                }
            )
        }
    }

    /**
     * Codes 0 to 6 are distinct only within this holder. A new event needs a value not yet used
     * here and its own callback in the GoodsTopInfoContent call.
     */
    companion object {
        const val EVENT_CLICK_ZZIM = 0
        const val EVENT_CLICK_INQUIRY_STOCK = 1
        const val EVENT_CLICK_CATEGORY = 2
        const val EVENT_CLICK_GO_STORE = 3
        const val EVENT_CLICK_COPY_WGIDX = 4
        const val EVENT_CLICK_PLUS_BANNER = 5
        const val EVENT_EXPOSURE_PLUS_BANNER = 6
    }
}
