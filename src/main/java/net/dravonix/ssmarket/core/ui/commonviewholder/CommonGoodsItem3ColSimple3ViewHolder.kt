/*
 * Renders a StoreItem2 as a three-column simple goods card. The row's obj is mapped with the zzim
 * button hidden, and the image URL is replaced by its three-column resized form.
 * CommonGoodsItem3ColSimple3Compose draws the result, and taps are reported as onViewClick(0).
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.AppUtils
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple3Compose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

/**
 * 3열 상품 아이템. StoreItem2 구조가 짝꿍.
 */
class CommonGoodsItem3ColSimple3ViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Casting binding assumes the holder uses the compose container layout; cvItem hosts the
        // composed card.
        with(binding as ViewholderComposeContainerBinding) {
            // A non-StoreItem2 obj fails here, before any content is set.
            val storeItem = itemForRecycler.obj as StoreItem2
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // The store-name and zzim-count flags are not passed, so the mapper's own defaults
                // apply.
                val itemModel = storeItem.toCommonGoodsItemUiModel(
                    numberOfColumn = 3,
                    isZzimButtonVisible = false,
                )
                CommonGoodsItem3ColSimple3Compose(
                    model = itemModel.copy(
                        commonGoodsItemImageUiModel = itemModel.commonGoodsItemImageUiModel.copy(
                            imageUrl = itemModel.commonGoodsItemImageUiModel.imageUrl.toResizedImageUrl3Column()
                        )
                    ),
                    onClick = { onViewClick(0) }
                )
            }
        }
    }
}
