package app.network

/**
 * 광고성 푸시 상태를 담는 데이터 클래스
 * @property data 광고성 푸시 설정 정보
 */
data class MarketingPushState(
    @field:SerializedName(value = "data")
    var data: MarketingPush = MarketingPush()
) {
    /**
     * 광고성 푸시 설정 정보를 담는 데이터 클래스
     * @property marketingPushMode 광고성 푸시 활성화 여부
     */
    data class MarketingPush(
        @field:SerializedName(value = "marketingPushMode")
        var marketingPushMode: Boolean = true
    )
}
