/*
 * Shows a count row in a RecyclerView by hosting the BuildingStoreCount composable inside the
 * holder's compose container. The number does not come from the bound item but from the
 * searchCount flow. Collecting that flow as state makes the row recompose on each new emission, so
 * the count updates without a rebind.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.BuildingStoreCount
import app.network.ClickedItem
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeBuildingStoreCountViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {

    /**
     * Must be assigned before setDataOnView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var searchCount: StateFlow<Long>

    override fun setDataOnView(items: ArrayList<ClickedItem>, item: ClickedItem, position: Int) {
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The local shadows the property, so the composable reads the collected Long rather
            // than the flow.
            val searchCount by searchCount.collectAsState()
            BuildingStoreCount(
                count = searchCount,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .padding(top = 12.dp)
            )
        }
    }
}
