package app.network

/** The goods of a list that were shown on screen, handed to the screen's exposure log. */
data class ItemList7(val goodsList: List<StoreItem2>)
