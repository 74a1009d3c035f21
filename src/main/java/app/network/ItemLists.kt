package app.network

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/** Builds the immutable item lists (ItemList3) that the UI states and rows hold. */
object ItemLists {
    fun <T> empty(): ItemList3<T> = persistentListOf()

    fun <T> fromIterable(items: Iterable<T>): ItemList3<T> = items.toImmutableList()
}

/** The same builder under the name the order and config states use. */
typealias SmallItemList = ItemLists
