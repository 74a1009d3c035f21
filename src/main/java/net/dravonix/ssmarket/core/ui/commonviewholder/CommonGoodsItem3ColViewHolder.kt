/*
 * Binds a StoreItem2 row to CommonGoodsItem3ColCompose for a three-column grid, and lets the owner
 * toggle the store name and zzim count through two public flags. The base UI model gets a 3-column
 * resized image URL. The background colour comes from getDebug2BackgroundColor applied to the
 * item's exposure. A click on the item reports event 0 through onViewClick.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.AppUtils
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebug2BackgroundColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

class CommonGoodsItem3ColViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    /**
     * Both flags default to true and are read inside the composable lambda, so they must be set
     * before the content composes to apply to that composition.
     */
    var isStoreNameVisible: Boolean = true
    var isZzimCountVisible: Boolean = true

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val goodsItem = itemForRecycler.obj as StoreItem2
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val baseModel = goodsItem.toCommonGoodsItemUiModel(
                numberOfColumn = 3,
                isStoreNameVisible = isStoreNameVisible,
                isZzimCountVisible = isZzimCountVisible,
                isZzimButtonVisible = false
            )
            val uimodel = baseModel.copy(
                commonGoodsItemImageUiModel = baseModel.commonGoodsItemImageUiModel.copy(
                    imageUrl = baseModel.commonGoodsItemImageUiModel.imageUrl.toResizedImageUrl3Column()
                )
            )

            CommonGoodsItem3ColCompose(
                model = uimodel,
                backgroundColor = getDebug2BackgroundColor(goodsItem.exposure),
                onClick = {
                    onViewClick(0)
                },
            )
        }
    }
}
