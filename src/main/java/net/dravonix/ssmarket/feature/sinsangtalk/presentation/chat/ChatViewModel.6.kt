/*
 * Backs a chat screen by loading messages and room details through a data source and publishing
 * the messages both as LiveData and into a private state flow. Each message of a page is filled in
 * with profile image, plan, VIP and partner data taken from the loaded room. A page also gets at
 * most one number-based last-read marker per view model. A helper shrinks an image file by
 * re-encoding it as JPEG.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.network.BadgeCounter
import app.network.ChatApi
import app.network.ChatDataSource
import app.network.ChatRoomHolder
import common.ChatRoomNotice
import common.ImageUrlBuilder
import app.network.MessageList
import app.network.MessagePage
import app.network.PasswordFieldState
import app.network.PlanType
import app.network.UploadApi
import common.UserSession
import app.network.ValueSink
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ChatViewModel : BaseViewModel(), ValueSink, BadgeCounter {

    private val chatApi = ChatApi()
    private val chatDataSource = ChatDataSource()
    private val uploadApi = UploadApi()

    /**
     * Assigned only in requestRoom's success callback, and read by the status accessors and page
     * handling; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var chatRoom: ChatRoomHolder

    // 마지막으로 읽은 위치 표시를 이미 했는지 여부
    private var alreadyMarked = false

    private val roomIdFlow = MutableStateFlow("")
    val roomId: StateFlow<String> = roomIdFlow.asStateFlow()

    private val planType = MutableStateFlow(PlanType.NONE)

    val isLoading = MutableStateFlow(false)
    private val fieldState = MutableStateFlow(PasswordFieldState.EMPTY)

    val noticeText = MutableLiveData<String>()
    val items = MutableLiveData<MessageList>()
    val roomNotice = MutableLiveData<ChatRoomNotice>()

    private val events = MutableSharedFlow<Event>()

    fun observeMessages() {
        // On success both the LiveData and the chattingItemList of fieldState are replaced, and
        // copy keeps the state's other fields; on error only the LiveData receives the returned
        // list.
        onApiResultInViewModelScope(
            chatDataSource.getMessages(),
            onSuccess = { messageList ->
                items.value = messageList
                fieldState.update { old ->
                    old.copy(
                        chattingItemList = messageList.messages.map { it.chattingItem }.toImmutableList()
                    )
                }
            },
            onError = { messageList ->
                items.value = messageList
            },
        )
    }

    private fun requestRoom(roomId: String) {
        onApiResultInViewModelScope(
            chatDataSource.getRoom(roomId),
            onSuccess = { chatRoom = it },
            onError = { },
        )
    }

    fun applyStatus(status: ChatRoomHolder.ChatRoomStatus) {
        chatRoom.info().status = status
    }

    fun checkRoomStatus(): ChatRoomHolder.ChatRoomStatus {
        // A room that cannot be entered reports DENIED whatever status was last stored through
        // applyStatus.
        if (!chatRoom.info().canEnter()) return ChatRoomHolder.ChatRoomStatus.DENIED
        return chatRoom.info().status
    }

    private fun handleMessagePage(page: MessagePage) {
        if (page.messages.isEmpty()) return
        val myId = chatRoom.info().roomNumber()
        val ownerId = chatRoom.info().ownerId()
        // "번호:..." 형식에서 앞부분 번호만 비교에 사용
        val myLastMsgNo = if (myId.isNotEmpty()) myId.split(":")[0].toDouble() else -1.0
        // Example: a stored number "12:x" gives 12.0, and for messages numbered 10, 12 and 15 the
        // index ends at 2, the last message at or after 12.
        var lastIndexOfMyMessage = -1

        page.messages.forEachIndexed { index, msg ->
            resolveThumbnail(msg)
            applyRoomPlan(msg)
            checkItemPermission(msg)
            if (!alreadyMarked) {
                if (myLastMsgNo > 0.0) {
                    val msgNo = msg.messageNo.split(":")[0].toDouble()
                    if (msgNo >= myLastMsgNo) lastIndexOfMyMessage = index
                } else if (ownerId.isNotEmpty() && msg.ownerId == ownerId && index != 0) {
                    msg.isLastReadMarker = true
                }
            }
        }
        // Index 0 is never marked here, because the check needs a positive index.
        if (lastIndexOfMyMessage > 0 && !alreadyMarked) {
            page.messages[lastIndexOfMyMessage].isLastReadMarker = true
            alreadyMarked = true
        }
    }

    /** 보낸 사람에 따라 프로필 이미지를 300x300 URL 로 설정 */
    private fun resolveThumbnail(msg: MessagePage.MessageItem) {
        val thumbName = chatRoom.info().thumbnailName()
        val thumbUrl = chatRoom.info().thumbnailUrl()
        when (msg.senderId) {
            // The user's own messages use the thumbnail name and all others the thumbnail URL; an
            // empty value leaves the existing image URL unchanged.
            UserSession.userId -> if (thumbName.isNotEmpty()) {
                msg.profileImageUrl = ImageUrlBuilder.resize(thumbName, 300, 300)
            }
            else -> if (thumbUrl.isNotEmpty()) {
                msg.profileImageUrl = ImageUrlBuilder.resize(thumbUrl, 300, 300)
            }
        }
    }

    /** 방 정보의 첫 번째 스토어/멤버와 보낸 사람이 같으면 플랜 정보와 vip 여부를 반영 */
    private fun applyRoomPlan(msg: MessagePage.MessageItem) {
        val info = chatRoom.info()
        // Only the first premium store and the first member are compared, so both lists need at
        // least one entry.
        val premiumId = info.premiumStores()[0].userId
        val premiumType = info.premiumStores()[0].planType
        val memberId = info.members()[0].userId
        val isVip = info.members()[0].isVip
        if (premiumId == msg.senderId) msg.firestoreUserPlanType = premiumType
        if (memberId == msg.senderId) msg.firestoreVip = isVip
    }

    private fun checkItemPermission(msg: MessagePage.MessageItem) {
        // Messages from the user themself, and all messages while logged out, keep their existing
        // partnerProfile.
        if (UserSession.isLoggedIn() && UserSession.userId != msg.senderId) {
            msg.partnerProfile = chatRoom.info().partnerProfile()
        }
    }

    suspend fun canSend(): Boolean {
        // isChatAllowed is awaited even for a blocked user, since it runs before the block check.
        val allowed = isChatAllowed()
        return !UserSession.isBlocked() && allowed
    }

    /** 파일이 1024000 바이트 미만이 될 때까지 JPEG 품질을 5씩 낮춰 다시 저장 */
    tailrec fun compressUntilSmall(bitmap: Bitmap, file: File, q: Int = 100) {
        // Stops once the file is under 1024000 bytes; a file that starts below the limit is never
        // rewritten, and quality drops by 5 per pass (95, 90, ...) and stops before it would fall
        // below 0.
        if (file.length() < 1024000L || q - 5 < 0) return
        // FileOutputStream truncates the file, and each pass encodes from the same bitmap, so
        // quality losses do not stack across passes.
        val stream: OutputStream = FileOutputStream(file)
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, q - 5, stream)
        } finally {
            stream.close()
        }
        // Being tailrec, this adds no stack frames however many passes are needed.
        compressUntilSmall(bitmap, file, q - 5)
    }

    companion object
}
