/*
 * Renders a goods detail top-info item in a RecyclerView row using Compose inside the row's cvItem
 * container. setDataOnView casts the row payload, keeps it in item, and passes its fields to
 * SchoiceGoodsDetailTopInfoComposable. Each of the four user actions calls onViewClick with one of
 * the integer codes declared in the companion.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.holder

import android.view.View
import androidx.compose.runtime.remember
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.RecyclerItem
import x.SchoiceGoodsDetailTopInfoComposable
import x.SchoiceGoodsDetailTopInfoItem

class SchoiceGoodsDetailTopInfoViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    /**
     * These codes are passed to onViewClick. Only the code is sent, so a receiver that needs the
     * bound data can read the public item field.
     */
    companion object {
        const val EVENT_CLICK_ZZIM: Int = 0
        const val EVENT_CLICK_GO_STORE: Int = 1
        const val EVENT_CLICK_GO_SAME_GOODS: Int = 2
        const val EVENT_CLICK_COPY_WGIDX: Int = 3
    }

    var item: SchoiceGoodsDetailTopInfoItem? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // obj must be a SchoiceGoodsDetailTopInfoItem, because as throws on any other type. After
        // this line item is non-null, so the let below always runs.
        item = itemForRecycler.obj as SchoiceGoodsDetailTopInfoItem

        item?.let { topInfo ->
            binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // Each callback is wrapped in remember, so the same lambda instance is reused
                // across recompositions instead of a new one being passed each time.
                SchoiceGoodsDetailTopInfoComposable(
                    title = topInfo.title,
                    price = topInfo.price,
                    salePrice = topInfo.salePrice,
                    originalPrice = topInfo.originalPrice,
                    isZzim = topInfo.isZzim,
                    isSoldOut = topInfo.isSoldOut,
                    rating = topInfo.rating,
                    brandName = topInfo.brandName,
                    isAdult = topInfo.isAdult,
                    wgIdx = topInfo.goodsId,
                    imgUrl = topInfo.imageUrl,
                    storeName = topInfo.storeName,
                    deliveryText = topInfo.deliveryText,
                    onCopy = remember { {
                        onViewClick(EVENT_CLICK_COPY_WGIDX)
                    } },
                    onGoStore = remember { {
                        onViewClick(EVENT_CLICK_GO_STORE)
                    } },
                    onZzim = remember { {
                        onViewClick(EVENT_CLICK_ZZIM)
                    } },
                    onGoSameGoods = remember { {
                        onViewClick(EVENT_CLICK_GO_SAME_GOODS)
                    } }
                )
            }
        }

    }
}
