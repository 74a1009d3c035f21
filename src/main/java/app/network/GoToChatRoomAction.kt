/*
 * Wraps the detail activity's goToChatRoom as a one-argument callable, so a clicked chat item
 * passed to invoke reaches the activity.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToChatRoomAction(receiver: Any) : FunctionReferenceImpl(1, receiver, SinsangTalkSearchResultDetailActivity::class.java, "goToChatRoom", "goToChatRoom(Lnet/dravonix/ssmarket/feature/sinsangtalk/presentation/search/uimodel/SinsangTalkSearchResultChatItemUiModel;)V", 0), Function1<ChatItemData, Unit> {
    override fun invoke(chatItem: ChatItemData) = goToChatRoom(chatItem)

    /**
     * Casts the bound receiver on each call; any other type throws.
     */
    fun goToChatRoom(chatItem: ChatItemData) = (this.receiver as SinsangTalkSearchResultDetailActivity).goToChatRoom(chatItem)
}
