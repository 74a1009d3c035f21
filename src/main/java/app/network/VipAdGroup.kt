package app.network

/** A VIP ad's store and the goods of it that were shown, handed to the screen's ad logs. */
data class VipAdGroup(val store: StoreTradeInfo, val goodsList: List<StoreItem2> = emptyList())
