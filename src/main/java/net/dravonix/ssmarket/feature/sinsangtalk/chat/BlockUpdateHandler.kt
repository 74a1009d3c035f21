/*
 * Clears failed-send entries from the chat adapter for the given uuids, then asks the view model
 * to block the other user.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal class BlockUpdateHandler(private val activity: ChatActivity) : (ArrayList<String?>) -> Unit {
    override fun invoke(uuids: ArrayList<String?>) {
        //실패 메세지가 있다면 failMessage를 삭제한다.
        if (uuids.size > 0)
            activity.chatAdapter.setRemoveCompleteMessageByFailMessage(uuids)
        // Runs even when uuids is empty; decodeString's result must be a String or the cast throws
        // ClassCastException.
        activity.viewModel.blockUser(
            ChatActivity.decodeString(
                arrayOf<Any>(activity),
                -440819004,
                440819012,
                System.currentTimeMillis().toInt()
            ) as String, activity.otherUserId
        )
    }
}
