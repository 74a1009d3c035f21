package app.network

/** Switches the cash-expiry tabs read. */
object RemoteConfig {
    /** Whether the expiry tabs read the new list call (getExpireListNew): no value is given; off. */
    @JvmStatic
    fun useNewApi(): Boolean = false

    /**
     * Whether the SS-delivery refund account request is open (the SS-delivery order detail's cart note
     * and order-status page): no value is given; off.
     */
    @JvmStatic
    fun isSomeSameDayDeliveryRefundReAccountRequestAvailable(): Boolean = false
}
