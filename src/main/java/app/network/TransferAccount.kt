package app.network

/**
 * The member's account as a cash transfer's receipt sends it (the transfer history's view model):
 * whether the member is the primary side (taken as a seller, a guess), the member's account index
 * (its member number), and a hidden check keyed by its arguments, which holds no table and stops.
 */
object TransferAccount {
    @JvmStatic
    fun isPrimaryAccount(): Boolean = MarketType.isDome()

    @JvmStatic
    fun accountId(): Long = UserSession.current?.memberNo?.toLongOrNull() ?: 0L

    @JvmStatic
    fun dispatch(first: Int, args: Array<Any?>, selector: Int, second: Int, third: Int, fourth: Int, check: Int): Any? =
        throw UnsupportedOperationException("TransferAccount holds no dispatch table (selector $selector)")
}
