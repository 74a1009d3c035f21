/*
 * Draws one goods entry of the horizontal pick row as a Compose goods card inside the shared
 * compose container layout. The holder fixes its own width when it is created. On each bind it
 * turns the StoreItem2 into a UI model, passes the main image URL and the full image list through
 * AppUtils.convertUrl, and reports taps back through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.viewholder

import android.view.View
import android.view.ViewGroup

import app.network.AppUtils
import app.network.CommonGoodsItemComposeViewHolder
import app.network.ListConverter
import app.network.StoreItem2
import app.network.TypedValue2

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeHomeTotalDomePickItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    init {
        // Every card in the row gets the same 135dp width, while its height follows the content.
        itemView.layoutParams = ViewGroup.LayoutParams(AppUtils.dpToPx(135), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int
    ) {
        // This holder only receives type-602 entries, whose obj is a StoreItem2; any other obj
        // would throw ClassCastException here.
        val item = itemForRecycler.obj as StoreItem2
        val viewholderBinding = binding as ViewholderComposeContainerBinding

        viewholderBinding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // A tap reports action 0 together with the bound item.
            CommonGoodsItemComposeViewHolder(
                uiModel = item.toCommonGoodsItemUiModel(0, true, false, false).let {
                    // The copy swaps in its first two constructor arguments by position: the image
                    // model with the converted main URL, and the converted list from
                    // item.imageUrls().
                    it.copy(
                        it.commonGoodsItemImageUiModel.copy(
                            AppUtils.convertUrl(it.commonGoodsItemImageUiModel.imageUrl)
                        ),
                        ListConverter.toImmutableCollection(
                            item.imageUrls().map(AppUtils::convertUrl)
                        ) as ImmutableList
                    )
                },
                onViewClick = {
                    onViewClick(0, obj = item)
                }
            )
        }
    }

}
