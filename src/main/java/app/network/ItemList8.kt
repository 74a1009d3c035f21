package app.network

import shared.Connection2

/**
 * The stores a row shows, handed to the screen with a row click (code 505) so the screen logs
 * their exposure; the store counterpart of [ItemList7].
 */
class ItemList8(private val items: List<Connection2.AdItem>) {
    fun storeList(): List<Connection2.AdItem> = items
}
