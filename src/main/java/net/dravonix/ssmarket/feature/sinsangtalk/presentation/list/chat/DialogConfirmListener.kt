/*
 * Handles a chat room confirmation dialog: the right button closes it, updates the room in the
 * fragment's view model and collects the room's reloaded data, while the left button only closes
 * it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import app.network.ChannelList
import app.network.FlowCollector

class DialogConfirmListener internal constructor(
    private val item: Any?,
    private val fragment: ChatRoomListFragment
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        // item must be a ChannelList.Channel; any other value, null included, makes this cast
        // throw after the dialog is already dismissed.
        val channel = item as ChannelList.Channel
        fragment.viewModel.updateItem(channel.roomId(), channel.title())
        val viewModel = fragment.viewModel
        val flow = viewModel.roomRepository.loadRoom(channel.roomId())
        // Collecting in viewModelScope ties the load to the view model, so it is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch(block = FlowCollector(flow))
    }

    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
