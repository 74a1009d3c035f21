/*
 * Mutable paging fields for a list: page starts at 1, total at 0, both flags false; toString lists
 * all four.
 */
package app.network

// Shared pagination state used by ItemListViewModel
data class PagingState(var page: Long = 1, var total: Long = 0, var finished: Boolean = false, var loading: Boolean = false) {
    override fun toString(): String =
        "crx(onTransact=$page, read=$total, asBinder=$finished, RemoteActionCompatParcelizer=$loading)"
}
