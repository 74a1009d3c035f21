/*
 * Renders a StoreItem2 as a two-column goods card in a Compose container. The three visibility
 * flags go into toCommonGoodsItemUiModel. The image URL is swapped for its two-column resized
 * form, and the background color is chosen from the item's exposure. Card taps reach
 * onViewClick(0) and image taps reach onViewClick(1), so listeners can tell the two apart.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.AppUtils
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem2ColCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebug2BackgroundColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column

/**
 * 2열 상품 아이템 공통 뷰홀더.
 * obj: StoreItem2
 */
open class CommonGoodsItem2ColViewHolder constructor(

    itemView: View
) : ComposeViewHolder(itemView) {

    /**
     * These flags are read inside the content lambda, so set them before the content composes.
     * Because the class is open, subclasses or callers can change the defaults: store name and
     * zzim count shown, zzim button hidden.
     */
    var isStoreNameVisible = true
    var isZzimCountVisible = true
    var isZzimButtonVisible = false

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        with(binding as ViewholderComposeContainerBinding) {
            // obj must be a StoreItem2; any other type, or null, fails this cast before any
            // content is set.
            val storeItem = itemForRecycler.obj as StoreItem2
            // Mapping and resizing run inside the content lambda, so they repeat whenever the
            // content recomposes.
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                val itemModel = storeItem.toCommonGoodsItemUiModel(
                    numberOfColumn = 2,
                    isStoreNameVisible = isStoreNameVisible,
                    isZzimCountVisible = isZzimCountVisible,
                    isZzimButtonVisible = isZzimButtonVisible,
                )
                // The copy changes only the image URL; all other model fields come from
                // toCommonGoodsItemUiModel unchanged.
                CommonGoodsItem2ColCompose(
                    model = itemModel.copy(
                        commonGoodsItemImageUiModel = itemModel.commonGoodsItemImageUiModel.copy(
                            imageUrl = itemModel.commonGoodsItemImageUiModel.imageUrl.toResizedImageUrl2Column()
                        )
                    ),
                    backgroundColor = getDebug2BackgroundColor(storeItem.exposure),
                    clickEvent = { onViewClick(0) },
                    onImageClick = { onViewClick(1) }
                )
            }
        }
    }
}
