/*
 * Renders the row that appears below the first five chat results when there are more. It hosts the
 * SearchResultShowMore composable, and a press reports EVENT_CLICK through onViewClick with no
 * extra object.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder

import android.view.View
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.compose.SearchResultShowMore
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeSinsangTalkSearchResultShowMoreViewHolder(itemView: View): ComposeViewHolder(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The row's data and position are not read; this row carries only the click.
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SearchResultShowMore(
                onMoreClick = { onViewClick(EVENT_CLICK) }
            )
        }
    }

    companion object {
        /**
         * This has the same value as the chat item holder's EVENT_CLICK, but no item goes with it
         * here.
         */
        const val EVENT_CLICK = 0
    }
}
