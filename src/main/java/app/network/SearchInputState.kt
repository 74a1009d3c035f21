package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * State held in the view model's search input.
 */
data class SearchInputState(
    val items: ImmutableList<String> = ItemVector.empty(),
    val query: String = "",
    val hint: String = "",
    val keyword: String = "",
) {
    override fun toString(): String =
        "gDQ(asInterface=$items, asBinder=$query, read=$hint, onTransact=$keyword)"
}
