/*
 * A no-argument callback that writes "onConnected" to the debug log under the view model's log
 * tag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist

import net.dravonix.ssmarket.core.utils.essential.common.Log

class ChatRoomListViewModelClosure4(private val model: ChatRoomListViewModel) : () -> Unit {
    override fun invoke() {
        log()
    }

    fun log() {
        Log.d(model.logTag, "onConnected")
    }
}
