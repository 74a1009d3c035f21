/*
 * Renders a divider row by setting DividerContent into the container's cvItem. It reads nothing
 * from the item, list or index, so every divider row looks the same, and it raises no click event.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import shared.AdapterItem
import shared.DividerContent

class SomeSinsangTalkSearchResultDividerViewHolder(itemView: View) :
    ComposeViewHolder(itemView) {
    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, index: Int) {
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DividerContent()
        }
    }
}
