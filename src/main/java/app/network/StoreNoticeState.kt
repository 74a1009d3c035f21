package app.network

/**
 * 매장 공지 푸시 상태를 담는 데이터 클래스
 * @property data 매장 공지 푸시 설정 정보
 */
data class StoreNoticeState(
    @field:SerializedName(value = "data")
    var data: StoreNoticePush = StoreNoticePush()
) {
    /**
     * 매장 공지 푸시 설정 정보를 담는 데이터 클래스
     * @property storeNoticePushMode 매장 공지 푸시 활성화 여부
     */
    data class StoreNoticePush(
        @field:SerializedName(value = "storeNoticePushMode")
        var storeNoticePushMode: Boolean = true
    )
}
