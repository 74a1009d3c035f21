package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The empty immutable list (kotlinx.collections.immutable) that UI states start from. */
object ItemVector {
    @JvmField
    val EMPTY: ImmutableList<Nothing> = persistentListOf()

    @JvmStatic
    fun <T> empty(): ImmutableList<T> = persistentListOf()
}
