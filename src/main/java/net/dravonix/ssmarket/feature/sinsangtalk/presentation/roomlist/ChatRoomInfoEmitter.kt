/*
 * Packs one room's stored info, together with the room id and title it was given, into a single
 * room-info event and emits it on the view model's count flow. It is a suspend function of a
 * coroutine scope, so it can be passed straight in as a coroutine block.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import x.ChatRoomEvent
import x.ChatRoomInfo
import x.CoroutineScope

/**
 * 방 정보를 Flow에 전달
 */
internal class ChatRoomInfoEmitter(
    private val viewModel: ChatRoomListViewModel,
    private val info: ChatRoomInfo,
    private val roomId: String,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countFlow.emit(
            ChatRoomEvent.RoomInfo(
                roomId = roomId,
                partnerName = info.partnerName,
                title = title,
                partnerProfileUrl = info.partnerProfileUrl,
                type = info.type,
                memberCnt = info.count,
                category = info.category,
                createDateTime = info.createDateTime,
                msgCnt = info.count,
                namedRoom = info.imageUrl,
                status = info.status,
                isMuted = info.isMuted,
                thumbnailPath = ImageResizeUtil.getResizedImageURL(info.imageUrl, 300, 300)
            )
        )
    }
}
