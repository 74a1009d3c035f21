package app.network

/**
 * 푸시 상태를 담는 데이터 클래스
 * @property data 푸시 모드 설정 정보
 */
data class PushState(
    @field:SerializedName(value = "data")
    var data: PushMode = PushMode()
) {
    /**
     * 푸시 모드 설정 정보를 담는 데이터 클래스
     * @property pushMode 푸시 활성화 여부
     */
    data class PushMode(
        @field:SerializedName(value = "pushMode")
        val pushMode: Boolean = true
    )

    companion object {
        /** 캐시된 스레드 ID */
        @JvmField
        var cachedThreadId = 0
        /** 스레드 ID 호출 횟수 카운터 */
        @JvmField
        var callCount = 0

        /**
         * 캐시된 스레드 ID를 반환하는 함수
         * 6352590번 호출마다 현재 스레드의 ID로 갱신합니다.
         * @return 캐시된 스레드 ID
         */
        @JvmStatic
        fun threadId(): Int {
            // The counter is read and written without synchronization, so concurrent callers can
            // skip or repeat a refresh.
            val count = callCount
            val modulo = count % 6352590
            callCount = count + 1

            // Only calls 0, 6352590, 12705180 and so on refresh the cache, so other calls return
            // the previously cached thread ID, which may belong to another thread.
            if (modulo == 0) {
                cachedThreadId = android.os.Process.myTid()
            }
            return cachedThreadId
        }
    }
}
