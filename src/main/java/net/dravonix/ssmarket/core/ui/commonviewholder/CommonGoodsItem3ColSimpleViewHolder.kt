/*
 * Binds a goods entry to the simple three-column item layout by casting the wrapped object and
 * handing it, a resized image URL and the binding's views to the inherited setViewSimple.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem3columnSimpleBinding
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import x.GoodsTrackingParams
import x.ItemWrapper
import java.util.ArrayList

class CommonGoodsItem3ColSimpleViewHolder(itemView: View) : CommonGoodsItemViewHolder<SomeCommonGoodsItem3columnSimpleBinding>(itemView) {
    override fun setDataOnView(list: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        // item.obj must hold a GoodsTrackingParams, or the unchecked cast throws
        // ClassCastException before anything is bound.
        val targetData = item.obj as GoodsTrackingParams
        with (binding) {
            // imageBackground and composeView are passed as null, so setViewSimple gets no view
            // for either.
            setViewSimple(
                targetData,
                targetData.imageUrl.toResizedImageUrl3Column(),
                3,
                goodsView = cvGoods,
                imageBackground = null,
                tvPrice = tvPrice,
                tvGoodCount = tvGoodCount,
                tvSoldOut = tvSoldOut,
                rlClickArea = rlClickArea,
                ivMembershipIcon = ivMembershipIcon,
                composeView = null,
                tvDebug = tvDebug
            )
        }
    }
}
