package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/** Builds the immutable item lists (ImmutableList) that the UI states and rows hold. */
object ItemLists {
    fun <T> empty(): ImmutableList<T> = persistentListOf()

    fun <T> fromIterable(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}

/** The same builder under the name the order and config states use. */
typealias SmallItemList = ItemLists
