/*
 * Holds a filter keyword, an item list and a proxy, with defaults from LoadState.empty().
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class FilterConfig2(
    internal val keyword: String = "",
    val items: ImmutableList<ListViewType> = LoadState.empty(),
    val proxy: BinderProxy<GoodsItem3> = LoadState.empty(),
)
