/*
 * Plain value record whose four fields all default to zero or empty.
 */
package app.network

data class SettlementItem2(
    val id: Long = 0L,
    val label: String = "",
    val value: String = "",
    val amount: Long = 0L
)
