/*
 * Renders one switch row whose title and checked state come from a shared state holder, not from
 * the bound item. The holder must be assigned before the first bind, and the Compose content
 * recomposes whenever the holder emits. Flipping the switch reports the new value to the listener
 * through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.Modifier
import x.RecyclerItem
import x.StateHolder
import x.SwitchRow
import x.SwitchState
import x.collectAsState
import x.dp
import x.fillMaxWidth
import x.getValue
import x.padding

/**
 * 가맹점 승인 끄기
 */
class SomeApprovalSwitchViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    /**
     * Must be set by the owner before setDataOnView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var storeSwitch: StateHolder<SwitchState>

    override fun setDataOnView(items: ArrayList<RecyclerItem?>, itemForRecycler: RecyclerItem, position: Int) {
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val switchUIState by storeSwitch.collectAsState()
            SwitchRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 5.dp),
                title = switchUIState.title,
                isChecked = switchUIState.isChecked,
                onChanged = ::onSwitchChange,
            )
        }
    }

    private fun onSwitchChange(isOn: Boolean) {
        // Reports event code 0, with the requested on/off value passed as obj.
        onViewClick(0, obj = isOn)
    }
}
