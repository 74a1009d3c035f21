package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** A list Compose treats as stable: kotlinx's ImmutableList. */
typealias StableList<T> = ImmutableList<T>

/** The same immutable list, under the name the list states use. */
typealias ImmutableItemList<T> = ImmutableList<T>

object StableLists {
    fun <T> empty(): StableList<T> = persistentListOf()
}
