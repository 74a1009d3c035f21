/*
 * Immutable category menu UI state; a new instance starts at selected index 0 with default item
 * lists and config.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class CategoryMenuState(
    val selectedIndex: Int = 0,
    val mainItems: ImmutableList<CategoryItem2> = Defaults.empty(),
    val subItems: ImmutableList<CategoryItem2> = Defaults.empty(),
    val config: StoreTradeInfo = StoreTradeInfo()
)
