/*
 * Holds filter settings with defaults, plus a fixed ordered table pairing each order status with a
 * short label.
 */
package app.network

data class EnrollmentFilter(
    internal val enabled: Boolean = false,
    internal val count: Int = 0,
    internal val keyword: String = "해지",
    internal val items: List<ListViewType> = emptyList(),
    val status: StatusInfo2 = StatusInfo2(),
    val active: Boolean = false,
    val label: String = "",
    val total: Int = 0,
    val selectedIndex: Int = 0,
) {
    val statusLabels = listOf(
        OrderStatus3.REQUESTED to "대기",
        OrderStatus3.CONFIRMED to "확정",
        OrderStatus3.ENROLLED to "완료",
        OrderStatus3.CANCELED to "취소",
    )

    /**
     * Built per instance from statusLabels in the same order, so index 0 is the REQUESTED label.
     */
    internal val labelTexts = statusLabels.map{it.second}
}
