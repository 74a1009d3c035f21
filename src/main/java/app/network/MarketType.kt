package app.network

/**
 * Which market the signed-in member uses: the wholesale market (dome, member part "W") or the
 * retail one (some).
 */
object MarketType {
    @JvmStatic
    fun isDome(): Boolean = UserSession.memberPart() == "W"

    /** A keyed call whose target a hidden table names; the table is not part of this project. */
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any?>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? =
        throw UnsupportedOperationException("MarketType holds no dispatch table (key $key)")
}
