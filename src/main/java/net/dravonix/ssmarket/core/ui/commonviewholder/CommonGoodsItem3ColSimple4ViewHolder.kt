/*
 * Binds a StoreItem2 row to a three-column goods cell with the zzim button hidden. setDataOnView
 * casts the row object, builds the base UI model, swaps in a resized image URL and renders
 * CommonGoodsItem3ColSimple4Compose. Any click on the item reports event 0 through onViewClick.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.AppUtils
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4Compose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

class CommonGoodsItem3ColSimple4ViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The row's obj must be a StoreItem2; any other type makes this cast throw
        // ClassCastException.
        val goodsItem = itemForRecycler.obj as StoreItem2
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val baseModel = goodsItem.toCommonGoodsItemUiModel(3, isZzimButtonVisible = false)
            // copy replaces only the image URL with its 3-column resized form; every other field
            // stays as the base model built it.
            val uimodel =
                baseModel.copy(
                    commonGoodsItemImageUiModel = baseModel.commonGoodsItemImageUiModel.copy(
                        imageUrl = baseModel.commonGoodsItemImageUiModel.imageUrl.toResizedImageUrl3Column()
                    )
                )

            CommonGoodsItem3ColSimple4Compose(
                model = uimodel,
                onClick = {
                    onViewClick(0)
                }
            )
        }
    }
}
