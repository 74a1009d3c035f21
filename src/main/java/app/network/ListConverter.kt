package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns a list into the immutable list that UI state holds (kotlinx.collections.immutable's
 * toImmutableList), under each name the callers use.
 */
object ListConverter {
    @JvmStatic fun <T> convert(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toItemList(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toImmutable(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toUiItemList(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toStableList(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> wrap(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> fromIterable(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> from(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> asImmutable(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toImmutableCollection(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toFrozenList(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toList(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> convertList(items: Iterable<T>): ImmutableList<T> = convert(items)
    @JvmStatic fun <T> toItemList3(items: Iterable<T>): ImmutableList<T> = convert(items)

    /** A list of keys as the stored preference text: JSON, as its readers parse it back (List<String>). */
    @JvmStatic fun toStoredString(items: List<String>): String = com.google.gson.Gson().toJson(items)
}
