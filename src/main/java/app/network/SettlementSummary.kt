/*
 * Holds one settlement summary: loading state, amounts, code and name, and lists of items and
 * history. Every field has a default, so an empty instance starts in Status2.Loading.
 */
package app.network

data class SettlementSummary(
    // 로딩 상태
    val state: Status2 = Status2.Loading,

    val amount : Long = 0L,

    val code: String = "",
    val name: String = "",

    val date: String = "",

    val paidAmount: Long = 0L,
    val taxAmount: Long = 0L,
    val feeAmount: Long = 0L,
    val memo: String = "",

    val totalAmount: Long = 0L,

    val items: List<SettlementItem> = emptyList(),
    val history: List<SettlementItem> = emptyList(),
) {
    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedPid = 0

        // 7141194 번 호출마다 한 번 프로세스 ID 를 새로 읽고, 그 사이에는 저장된 값을 돌려준다
        @JvmStatic
        fun processId(): Int {
            val i = callCount
            // With the counter at 0 the remainder is 0, so the first call reads the pid, and calls
            // 1 through 7141193 return the cached value.
            val rem = i % 7141194
            callCount = i + 1
            if (rem != 0) return cachedPid
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }

    /**
     * True only when both strings are empty; one non-empty string is enough to return false.
     */
    fun hasNoCodeOrName(): Boolean =
        code.isEmpty() && name.isEmpty()
}
