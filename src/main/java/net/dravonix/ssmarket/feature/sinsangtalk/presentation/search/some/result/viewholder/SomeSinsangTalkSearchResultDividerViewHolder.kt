/*
 * Draws the separator between the chat and store sections by placing the SearchResultDivider
 * composable in the holder's container. The row's data and position are ignored, so every divider
 * row renders the same way.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder

import android.view.View
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.compose.SearchResultDivider
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeSinsangTalkSearchResultDividerViewHolder(itemView: View): ComposeViewHolder(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SearchResultDivider()
        }
    }
}
