package app.network

/** Switches the cash-expiry tabs read. */
object RemoteConfig {
    /** Whether the expiry tabs read the new list call (getExpireListNew): no value is given; off. */
    @JvmStatic
    fun useNewApi(): Boolean = false
}
