/*
 * Binds a StoreItem2 to a view-based large sale card through the binding that
 * CommonGoodsItemViewHolder provides. setDataOnView passes the item, its two-column-resized image
 * URL and the card's views to setView. It then calls setSaleInfo with the same item to fill the
 * original price and sale percent views.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItemSaleLargeBinding

open class CommonGoodsItemSaleLargeViewHolder(
    itemView: View
) : CommonGoodsItemViewHolder<SomeCommonGoodsItemSaleLargeBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException if the entry does not carry a StoreItem2.
        val data = itemForRecycler.obj as StoreItem2

        binding.run {
            // The unnamed 0 sits between named arguments, so it binds to setView's third
            // parameter. Null goes in for tvStore, zzim and cvInactiveTag.
            setView(
                item = data,
                imageUrl = data.imageUrl.toResizedImageUrl2Column(),
                0,
                ivGoods = mivGoods,
                tvStore = null,
                tvGoodsName = tvGoodsName,
                tvPrice = tvPrice,
                tvGoodCount = tvGoodCount,
                tvSoldOut = tvSoldOut,
                rlClickArea = rlClickArea,
                cvBadge = cvBadge,
                zzim = null,
                cvInactiveTag = null,
                tvDebug = tvDebug,
            )

            setSaleInfo(
                tvOriginPrice = tvOriginPrice,
                tvSalePercent = tvSalePercent,
                item = data
            )
        }
    }
}
