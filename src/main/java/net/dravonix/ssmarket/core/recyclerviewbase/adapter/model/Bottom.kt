package net.dravonix.ssmarket.core.recyclerviewbase.adapter.model

/** 맨 아래에 붙일 객체
 * @param status STATUS_LOADING  로딩중
 *               STATUS_NETWORK_ERROR_BOTTOM 네트웍오류
 *               STATUS_MESSAGE 알림메세지
 *               STATUS_NO_MORE_DATA 더이상 데이터가 없다
 */
class Bottom @JvmOverloads constructor(var status: Int = STATUS_LOADING, var msg: String? = null) {
    /**
     * Status values are plain ints, not in numeric order of meaning; the three period variants (4,
     * 6, 7) sit around STATUS_NO_MORE_DATA, so compare by constant name, never by range.
     */
    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_NETWORK_ERROR_BOTTOM = 2
        const val STATUS_MESSAGE = 3
        const val STATUS_NO_MORE_DATA_WITH_PERIOD_3_MONTH = 4
        const val STATUS_NO_MORE_DATA = 5
        const val STATUS_NO_MORE_DATA_WITH_PERIOD_6_MONTH = 6
        const val STATUS_NO_MORE_DATA_WITH_PERIOD_1_YEAR = 7
    }
}
