package net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel

/**
 * State of one dome store order row. [value] is the status text that the row's tag shows, that
 * [statusToModel] matches against the order's status and that a tab's statusValue names. No
 * caller tells the texts, so each shows its own name.
 */
enum class DomeStoreOrderStatus(val value: String) {
    NONE("NONE"),
    NEW_ORDER("NEW_ORDER"),
    ORDER_CONFIRM("ORDER_CONFIRM"),
    PACKED_COMPLETE("PACKED_COMPLETE"),
    REQUEST_COMPLETE("REQUEST_COMPLETE"),
    COMPLETE("COMPLETE"),
}
