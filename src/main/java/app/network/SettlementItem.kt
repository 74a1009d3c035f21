/*
 * Nested data model for a settlement line: an item holds details, and each detail holds entries.
 * Every field has a default, so all three levels can be built with no arguments.
 */
package app.network

data class SettlementItem(
    val title: String = "",
    val amount: Long = 0L,
    val status: String = "",
    val details: List<SettlementDetail> = emptyList(),
) {

    data class SettlementDetail(
        val label: String = "",
        val value: String = "",
        val amount: Long = 0L,
        val checked: Boolean = false,
        val type: ResultType= ResultType.NONE,
        val entries: List<SettlementDetailEntry> = emptyList(),
    ) {

        /**
         * Carries three Long amounts, first, second and third, each zero by default.
         */
        data class SettlementDetailEntry(
            val code: String = "",
            val name: String = "",

            val first: Long = 0L,
            val second: Long = 0L,
            val third: Long = 0L,

            ) {

        }
    }

}
