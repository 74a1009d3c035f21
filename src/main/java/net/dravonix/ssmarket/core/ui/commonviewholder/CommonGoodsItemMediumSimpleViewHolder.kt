/*
 * Binds a StoreItem2 to a fixed-width goods card drawn with Compose. setDataOnView turns the item
 * into a UI model and rewrites its main image URL and each entry of imageUrls with the
 * three-column resize helper. It then renders CommonGoodsItemMediumSimpleCompose, whose click
 * reports index 0 through onViewClick. isStoreNameVisible is read inside the content lambda, so it
 * must be set before binding to take effect.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import android.view.ViewGroup
import app.network.StoreItem2
import app.network.TypedValue2
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItemMediumSimpleCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

open class CommonGoodsItemMediumSimpleViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    var isStoreNameVisible: Boolean = true

    init {
        // Width is fixed at 135dp whatever the parent's size; height follows the content.
        itemView.layoutParams = ViewGroup.LayoutParams(135.dpToPx, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException if the entry does not carry a StoreItem2.
        val data = itemForRecycler.obj as StoreItem2

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The two trailing false values are positional arguments after named ones, so they
            // bind to the next parameters in declaration order.
            val uiModel = data.toCommonGoodsItemUiModel(
                numberOfColumn = 0,
                isStoreNameVisible = isStoreNameVisible,
                false,
                false
            ).let {
                // copy swaps in the resized URLs and keeps every other field of the model.
                it.copy(
                    commonGoodsItemImageUiModel = it.commonGoodsItemImageUiModel.copy(
                        imageUrl = it.commonGoodsItemImageUiModel.imageUrl.toResizedImageUrl3Column()
                    ),
                    imageUrls = it.imageUrls.map { it.toResizedImageUrl3Column() }.toImmutableList()
                )
            }
            CommonGoodsItemMediumSimpleCompose(uiModel) {
                onViewClick(0)
            }
        }

    }
}
