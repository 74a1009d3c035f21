package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** The empty immutable list (kotlinx.collections.immutable) that UI states start from. */
object ItemVector {
    @JvmField
    val EMPTY: ImmutableList<Nothing> = persistentListOf()

    @JvmStatic
    fun <T> empty(): PersistentList<T> = persistentListOf()

    @JvmStatic
    fun <T> create(): ImmutableList<T> = persistentListOf()
}

/** The same helper under the name the address and URI states use. */
typealias ItemListFactory = ItemVector
