package shared

import app.network.MarketType

/** Which side of the market the app runs as, as the common video detail reads it. */
object ServiceMode {
    /** The wholesale (seller) side. */
    @JvmStatic
    fun isWholesale(): Boolean = MarketType.isDome()

    /** A keyed call whose target a hidden table names; the table is not part of this project. */
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any?>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? =
        throw UnsupportedOperationException("ServiceMode holds no dispatch table (key $key)")
}
