/*
 * Groups order items under one currency with a count, a ratio and expanded and enabled flags;
 * every field but currency has an empty or zero default.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OrderGroup(
    val currency: Currency,
    val items: ImmutableList<OrderItem> = persistentListOf(),
    val count: Int = 0,
    val ratio: Double = 0.0,
    val isExpanded: Boolean = false,
    val isEnabled: Boolean = false
)
