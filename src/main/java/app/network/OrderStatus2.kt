package app.network

import net.dravonix.ssmarket.R

/**
 * The state of one order.com (So-plus) order form and its tag text. Written from its callers
 * (SoPlusItemView's SoPlusItemCompose and StatusTag: NONE default, REQUEST, CONFIRMED, CANCELED,
 * stringRes) and the so-plus status labels of ShopFilterProvider ("request", "confirmed",
 * "canceled"), which give [apiValue]. NONE, any other state, has no tag text.
 */
enum class OrderStatus2(val apiValue: String, val stringRes: Int) {
    NONE("", 0),
    REQUEST("request", R.string.dome_soplus_status_unconfirmed),
    CONFIRMED("confirmed", R.string.dome_soplus_status_confirmed),
    CANCELED("canceled", R.string.dome_soplus_status_canceled);

    companion object {
        /** The state the server names, NONE for an unknown one. */
        fun from(value: String?): OrderStatus2 =
            values().firstOrNull { it != NONE && it.apiValue.equals(value, ignoreCase = true) } ?: NONE
    }
}
