package app.network

/** Whether the add-to-cart sheet offers its price breakdown button: on (nothing in the sources turns it off). */
object PriceBreakdownFlag {
    @JvmStatic
    operator fun invoke(): Boolean = true
}
