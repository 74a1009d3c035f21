/*
 * Describes one order entry: an id, its texts, a quantity and its InquiryOption rows, which
 * default to an empty list.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OrderConfirmItem(
    val id: Long = 0,
    val title: String = "",
    val subtitle: String = "",
    val quantity: Long = 0,
    val note: String = "",
    val options: ImmutableList<InquiryOption> = persistentListOf()
)
