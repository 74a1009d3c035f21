package app.network

/**
 * 채팅 푸시 상태를 담는 데이터 클래스
 * @property data 채팅 푸시 설정 정보
 */
data class ChatPushState(
    @field:SerializedName(value = "data")
    var data: ChatPush = ChatPush()
) {
    /**
     * 채팅 푸시 설정 정보를 담는 데이터 클래스
     * @property chatPushMode 채팅 푸시 활성화 여부
     */
    data class ChatPush(
        @field:SerializedName(value = "chatPushMode")
        var chatPushMode: Boolean = true
    )
}
