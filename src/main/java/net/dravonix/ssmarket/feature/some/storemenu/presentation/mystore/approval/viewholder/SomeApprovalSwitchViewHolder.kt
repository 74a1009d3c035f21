/*
 * Renders the approval switch row with Compose and reports each toggle back through the shared
 * view-click callback. The switch's count and on/off state come from a StateFlow that must be set
 * before binding. The row recomposes whenever that flow emits.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.ApprovalSwitch
import app.network.FavoriteState
import app.network.TypedValue2
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeApprovalSwitchViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    /**
     * Set by the adapter before each bind. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var storeSwitch: StateFlow<FavoriteState>

    override fun setDataOnView(list: ArrayList<TypedValue2>, item: TypedValue2, position: Int) {
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // collectAsState makes the switch redraw on each new FavoriteState without a rebind.
            val state by storeSwitch.collectAsState()
            ApprovalSwitch(
                count = state.count,
                isOn = state.isOn,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 5.dp),
                onClick = ::onSwitchChange
            )
        }
    }

    /**
     * Forwards the new switch value as the extra object of a click with id 0, so the listener
     * receives the requested state.
     */
    private fun onSwitchChange(isOn: Boolean) {
        onViewClick(0, extraObject = isOn)
    }
}
