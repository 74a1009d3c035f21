/*
 * Routes stub callbacks to the activity: an edited item goes to the adapter's modifyItem, and a
 * refresh request calls onRefresh.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import x.ReservedMessage
import x.ReservedMessageStub

/**
 * 예약 메시지 수정 콜백
 */
class ModifyCallback internal constructor(
    private val activity: ChatReservedMessagesManagerActivity,
) : ReservedMessageStub.ReservedMessageCallback() {

    override fun onModify(item: ReservedMessage.Item) {
        activity.adapter.modifyItem(item)
    }

    override fun onRefresh() {
        activity.onRefresh()
    }
}
