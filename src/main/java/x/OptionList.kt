package x

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The read-only list the filter sheet's composables take (stable for Compose): kotlinx's
 * ImmutableList. read() and toOptionList() copy any list into one.
 */
typealias OptionList<T> = ImmutableList<T>

fun <T> Iterable<T>.read(): OptionList<T> = toImmutableList()

fun <T> Iterable<T>.toOptionList(): OptionList<T> = toImmutableList()
