/*
 * Holds the paid-expiry screen's state: the rows to draw, a Long value, and a load status that
 * starts as Loading.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ExpirePaidState(
    val items: ImmutableList<ListViewType> = persistentListOf(),
    val value: Long = 0L,
    val status: Status2 = Status2.Loading,
) {
    override fun toString(): String =
        "fdk(asInterface=$items, onTransact=$value, asBinder=$status)"
}
