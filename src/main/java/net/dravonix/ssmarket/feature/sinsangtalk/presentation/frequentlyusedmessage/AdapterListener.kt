/*
 * Passes edit bottom-sheet results to the activity: an edited message replaces its adapter item,
 * and a failure reloads the list through onRefresh.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import app.network.ChatFrequentlyUsedMessageEditBottomSheet
import app.network.MessageList

class AdapterListener internal constructor(private val activity: ChatFrequentlyUsedMessageManagerActivity) :
    ChatFrequentlyUsedMessageEditBottomSheet.Callback2() {
    override fun onMessageModified(message: MessageList.Message2) {
        activity.adapter.modifyItem(message)
    }

    override fun onFailure() {
        activity.onRefresh()
    }
}
