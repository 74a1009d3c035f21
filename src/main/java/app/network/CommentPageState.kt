package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

/**
 * Defaults mark an unloaded state: id -1, count -1, empty items, and hasNext true so the first
 * page is requested.
 */
data class CommentPageState(
    val items: ItemList<CouponOption> = ItemVector.empty(),
    val page: Int = 0,
    val size: Int = 0,
    val hasNext: Boolean = true,
    val currency: Currency = Currency.KRW,
    val amount: Double = 0.0,
    val id: Long = -1L,
    val loading: Boolean = false,
    val count: Int = -1
)
