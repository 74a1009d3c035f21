/*
 * Sends an image message whose text is ChatViewModel.prefix() followed by the given URL, using the
 * activity's messageExtra.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.MessageType

internal class MemberUpdateHandler(private val activity: ChatActivity) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        activity.viewModel().sendMessage(
            messageType = MessageType.IMAGE.value,
            text = ChatViewModel.prefix() + imageUrl,
            extra = activity.messageExtra
        )
    }
}
