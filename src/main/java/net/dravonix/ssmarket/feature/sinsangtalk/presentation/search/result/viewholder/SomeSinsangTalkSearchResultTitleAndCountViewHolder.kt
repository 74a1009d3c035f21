/*
 * Binds a search-result heading row that shows a title and a count, drawing it as Compose content
 * inside the RecyclerView's compose container view.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.AdapterItem
import x.CountTitleContent
import x.CountTitleData

internal class SomeSinsangTalkSearchResultTitleAndCountViewHolder(itemView: View) :
    ComposeViewHolder(itemView) {

    override fun setDataOnView(
        currentList: ArrayList<AdapterItem>,
        item: AdapterItem,
        position: Int,
    ) {
        // The item's payload must be a CountTitleData; any other object makes this cast throw a
        // ClassCastException.
        val item = item.obj as CountTitleData

        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            CountTitleContent(item.title, item.count)
        }
    }
}
