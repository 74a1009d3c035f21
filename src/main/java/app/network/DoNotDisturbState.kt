package app.network

/**
 * 방해금지 모드 상태를 담는 데이터 클래스
 * @property data 방해금지 모드 설정 정보
 */
data class DoNotDisturbState(
    @field:SerializedName(value = "data")
    var data: DoNotDisturb = DoNotDisturb()
) {
    /**
     * 방해금지 모드 설정 정보를 담는 데이터 클래스
     * @property noInterruptMode 방해금지 모드 활성화 여부
     * @property noInterruptStartTime 방해금지 모드 시작 시간
     * @property noInterruptEndTime 방해금지 모드 종료 시간
     */
    data class DoNotDisturb(
        @field:SerializedName(value = "noInterruptMode")
        var noInterruptMode: Boolean = false,
        @field:SerializedName(value = "noInterruptStartTime")
        var noInterruptStartTime: String? = null,
        @field:SerializedName(value = "noInterruptEndTime")
        var noInterruptEndTime: String? = null
    )
}
