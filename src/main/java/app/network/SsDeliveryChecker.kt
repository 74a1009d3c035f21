package app.network

/**
 * Whether SS delivery (스스배달) is open to this store. When it is, the seller order list shows the
 * delivery tab between the order tab and the zoomoon tab.
 */
object SsDeliveryChecker {
    private const val KEY_SS_DELIVERY_OPEN = "IS_SS_DELIVERY_OPEN"

    @JvmStatic
    fun isSsDeliveryOpen(): Boolean = FallbackBackend().getBoolean(KEY_SS_DELIVERY_OPEN, false)
}
