package app.network

/**
 * Whether the network-error notice is on screen. While it is, the response collectors show no
 * toast for a 900 (network) failure, so the user is not told twice.
 */
object NetworkErrorNotice {
    @Volatile
    var showing: Boolean = false

    @JvmStatic
    fun isShowing(): Boolean = showing

    @JvmStatic
    fun isShown(): Boolean = showing

    @JvmStatic
    fun isHandled(): Boolean = showing
}
