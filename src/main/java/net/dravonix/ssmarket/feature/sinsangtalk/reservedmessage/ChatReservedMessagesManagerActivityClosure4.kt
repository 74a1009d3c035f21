/*
 * Handles a request's reply: any meta code other than "ok" is reported as a failure, and otherwise
 * the whole list is redrawn.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import app.network.ApiResponse

internal class ChatReservedMessagesManagerActivityClosure4(private val activity: ChatReservedMessagesManagerActivity
) : (ApiResponse) -> Unit {

    override fun invoke(response: ApiResponse) {
        if (response.meta.code != "ok") {
            activity.onRequestFailed()
        } else {
            activity.adapter.notifyDataSetChanged()
        }
    }
}
