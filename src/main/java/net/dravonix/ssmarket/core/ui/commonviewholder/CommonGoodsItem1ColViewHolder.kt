/*
 * Renders one StoreItem2 as a single-column goods card in the holder's compose container. The
 * row's obj is mapped to a UI model with the zzim button hidden. Its image URL is replaced by the
 * String that AppUtils.dispatch returns, and CommonGoodsItem1ColCompose draws the result. A tap on
 * the card is reported as onViewClick(0).
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.AppUtils
import app.network.SomeHistoryTokenHolder
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem1ColCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

/**
 * 1열 상품 아이템.
 */
class CommonGoodsItem1ColViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Casting binding assumes the holder uses the compose container layout; cvItem is the view
        // that hosts the content.
        with(binding as ViewholderComposeContainerBinding) {
            val storeItem = itemForRecycler.obj as StoreItem2
            // The mapping runs inside the content lambda, so it is redone whenever this content
            // recomposes.
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // A one-slot argument array whose only element is the original image URL.
                val args = arrayOfNulls<Any>(1)
                val itemModel = storeItem.toCommonGoodsItemUiModel(
                    numberOfColumn = 1,
                    isZzimButtonVisible = false,
                )
                val imageModel = itemModel.commonGoodsItemImageUiModel
                args[0] = itemModel.commonGoodsItemImageUiModel.imageUrl
                // 이미지 URL 변환은 키 기반 디스패처로 호출
                val key = SomeHistoryTokenHolder.dispatchKey()
                val key1 = SomeHistoryTokenHolder.dispatchKey()
                val key2 = SomeHistoryTokenHolder.dispatchKey()
                // A null or non-String dispatch result fails the cast at runtime; all other model
                // fields pass through from toCommonGoodsItemUiModel unchanged.
                CommonGoodsItem1ColCompose(
                    model = itemModel.copy(
                        commonGoodsItemImageUiModel = imageModel.copy(
                            imageUrl = AppUtils.dispatch(
                                key1, 405710093, -405710093, args,
                                SomeHistoryTokenHolder.dispatchKey(), key2, key
                            ) as String
                        )
                    ),
                    onItemClick = { onViewClick(0) }
                )
            }
        }
    }
}
