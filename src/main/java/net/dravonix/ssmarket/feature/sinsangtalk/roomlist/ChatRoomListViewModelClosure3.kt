/*
 * A callback that takes an exception and logs its message at debug level under the view model's
 * log tag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist

import net.dravonix.ssmarket.core.utils.essential.common.Log

class ChatRoomListViewModelClosure3(private val model: ChatRoomListViewModel) : (java.lang.Exception) -> Unit {
    override fun invoke(error: java.lang.Exception) {
        logError(error)
    }

    fun logError(error: java.lang.Exception) {
        // Only the message is logged; the stack trace is not recorded.
        Log.d(model.logTag, error.message)
    }
}
