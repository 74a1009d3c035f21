/*
 * Routes reserved-message update results: an updated item goes to the adapter's modify call, and
 * an error goes to the activity's request-failure handler.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import x.ReservedMessagesResponse
import x.ReservedMessageUpdater

class ItemUpdateListener internal constructor(
    private val activity: ChatReservedMessagesManagerActivity
) : ReservedMessageUpdater.Callback() {
    override fun onItemUpdated(item: ReservedMessagesResponse.Item) {
        activity.adapter.modifyItem(item)
    }
    override fun onError() {
        activity.onRequestFailed()
    }
}
