package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object StableLists {
    fun <T> empty(): ImmutableList<T> = persistentListOf()
}
