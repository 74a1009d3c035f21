/*
 * Describes one option of a sale item: its statuses, name, code, extra price and stock, all
 * defaulting to empty or zero.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SaleOption(
    val statuses: ImmutableList<OptionStatus> = persistentListOf(),
    val name: String = "",
    val code: String = "",
    val extraPrice: Long = 0,
    val stock: Long = 0
) {
    enum class OptionStatus {
        OK,
        NO_SINGLE,
        SOLD_OUT,
        MISONG,
        DELETED,
        PRICE_CHANGED
    }
}
