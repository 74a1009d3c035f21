/*
 * Holds one immutable snapshot of a paged list; the defaults give an empty first page that is idle
 * and has no error.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class LoadParams(val items: ImmutableList<ListViewType> = ItemListVector.empty(),
                 val isRefreshing: Boolean = false,
                 val page: Int = 0,
                 val isEnd: Boolean = false,
                 val agreeState: AgreeState = AgreeState.NONE,
                 val hasError: Boolean = false,) {

}
