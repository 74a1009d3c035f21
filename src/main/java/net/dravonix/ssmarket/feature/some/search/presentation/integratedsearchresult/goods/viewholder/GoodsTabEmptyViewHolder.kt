/*
 * Shows the goods tab's empty state as a RecyclerView row by hosting GoodsTabEmptyComposable in a
 * Compose container. Binding ignores the list, item and position, so each bind draws the same
 * full-width 334dp block, and a click inside it goes to onViewClick as EVENT_TYPE_CLICK.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.GoodsTabEmptyComposable
import x.RecyclerItem

class GoodsTabEmptyViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The inherited binding is cast to the Compose container type, so a holder built with any
        // other binding throws ClassCastException here.
        val binding = binding as ViewholderComposeContainerBinding
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            GoodsTabEmptyComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(334.dp),
                onClickEvent = { onViewClick(EVENT_TYPE_CLICK) }
            )
        }
    }

    companion object {

        const val EVENT_TYPE_CLICK = 0
    }
}
