package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** kotlinx.collections.immutable's toImmutableList, under the name the callers use. */
object bMo {
    fun <T> read(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}
