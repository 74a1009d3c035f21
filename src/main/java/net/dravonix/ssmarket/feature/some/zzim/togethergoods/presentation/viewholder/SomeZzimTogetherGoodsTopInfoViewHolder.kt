/*
 * Binds the goods list's header by rendering Compose content into the shared compose container
 * layout. The ListRequest carried by the item supplies the title, subtitle and count shown.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import app.network.ListRequest
import shared.TopInfoContent
import app.network.TypedValue2

class SomeZzimTogetherGoodsTopInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // This expects the adapter to put a ListRequest in this item, and any other object makes
        // the cast throw.
        val uiModel = itemForRecycler.obj as ListRequest
        val binding = binding as ViewholderComposeContainerBinding
        val composeView = binding.cvItem
        // The content is set again on every bind, so an updated attempts count shows once the
        // adapter refreshes this row.
        composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            TopInfoContent(
                labelTitle = uiModel.id,
                labelSubTitle = uiModel.path,
                totalCount = uiModel.attempts
            )
        }
    }
}
