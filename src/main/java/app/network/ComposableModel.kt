package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The chat search detail screen's state: the rows it shows (chat rooms, and the list's loading/error rows). */
data class ComposableModel(
    val items: ImmutableList<ListViewType> = persistentListOf(),
) {
    companion object {
        fun of(items: ImmutableList<ListViewType>): ComposableModel = ComposableModel(items)
    }
}
