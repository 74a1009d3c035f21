/*
 * Binds a StoreItem2 to the three-column sale card drawn with Compose. setDataOnView builds the UI
 * model with numberOfColumn 3 and isZzimCountVisible false, and resizes only the main image URL
 * with the three-column helper. It then shows CommonGoodsItemSale3ColCompose and reports taps as
 * onViewClick(0).
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItemSale3ColCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

class CommonGoodsItemSale3ColumnViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException if the entry does not carry a StoreItem2.
        val data = itemForRecycler.obj as StoreItem2

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val uiModel = data.toCommonGoodsItemUiModel(
                numberOfColumn = 3,
                isZzimCountVisible = false
            ).let {
                // Unlike CommonGoodsItemMediumSimpleViewHolder, imageUrls is left as the mapper
                // produced it; only commonGoodsItemImageUiModel.imageUrl is rewritten.
                it.copy(
                    commonGoodsItemImageUiModel = it.commonGoodsItemImageUiModel.copy(
                        imageUrl = it.commonGoodsItemImageUiModel.imageUrl.toResizedImageUrl3Column(),
                    )
                )
            }
            CommonGoodsItemSale3ColCompose(
                model = uiModel,
                onClick = { onViewClick(0) }
            )
        }
    }
}
