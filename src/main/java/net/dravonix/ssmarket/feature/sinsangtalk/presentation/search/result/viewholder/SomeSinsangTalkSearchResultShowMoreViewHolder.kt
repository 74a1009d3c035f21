/*
 * Renders the show-more row as ShowMoreContent in the container's cvItem. The adapter adds this
 * row after the first five chat results, and only when there are more than five.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import shared.AdapterItem
import shared.ShowMoreContent

class SomeSinsangTalkSearchResultShowMoreViewHolder(itemView: View) :
    ComposeViewHolder(itemView) {
    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, index: Int) {
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ShowMoreContent {
                // No data object goes with the click, because the row's item carries null; the
                // listener learns only that EVENT_CLICK fired.
                onViewClick(EVENT_CLICK)
            }
        }
    }

    companion object {
        const val EVENT_CLICK = 0
    }
}
