package app.network

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** The empty starting lists (kotlinx.collections.immutable) of the UI states. */
object Defaults {
    fun <T> empty(): PersistentList<T> = persistentListOf()

    object BinderDefaults {
        fun <T> defaultList(): PersistentList<T> = persistentListOf()

        fun initialValue(): PersistentList<Nothing> = persistentListOf()
    }
}
