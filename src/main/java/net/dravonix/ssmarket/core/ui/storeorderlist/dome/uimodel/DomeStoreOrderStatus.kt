package net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel

/**
 * State of one dome store order row. [value] is the server's status name, the one the order-status
 * filter sends (FilterDataProviderV2Impl's getStoOrderStatus) and PackStatus writes: the row's tag
 * shows it, [statusToModel] matches it against the order's status and a tab's statusValue names it.
 */
enum class DomeStoreOrderStatus(val value: String) {
    NONE("NONE"),
    NEW_ORDER("Order"),
    ORDER_CONFIRM("OrderReceive"),
    PACKED_COMPLETE("Packed"),
    REQUEST_COMPLETE("RequestComplete"),
    COMPLETE("Complete"),
}
