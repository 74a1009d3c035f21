/*
 * Renders the header row from the label and count of the item's CountLabel. The third argument is
 * fixed at false and the callback does nothing, so this header does nothing on click. The row is
 * bound again after setChatTotalCount swaps in a new CountLabel.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import app.network.CountLabel
import app.network.SearchResultTitleAndCount
import app.network.TypedValue2

class DomeSinsangTalkSearchResultTitleAndCountViewHolder(view: View) : ComposeViewHolder(view) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val itemData = itemForRecycler.obj as CountLabel
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SearchResultTitleAndCount(
                itemData.label,
                itemData.count,
                false,
                {}
            )
        }
    }
}
