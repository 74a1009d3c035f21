package app.network

/**
 * Defaults give an empty menu with the first main entry selected.
 */
data class CategoryMenuState(
    val selectedIndex: Int = 0,
    val mainItems: ItemList3<CategoryItem2> = Defaults.empty(),
    val subItems: ItemList3<CategoryItem2> = Defaults.empty(),
    val config: StoreTradeInfo = StoreTradeInfo()
)
