package shared

/**
 * The keyed check the Top30 goods rows ask before showing their debug text. The table that maps
 * the keys to a method is not in the app's sources, so every call stops here.
 */
object FlagDispatcher {
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? =
        throw UnsupportedOperationException("FlagDispatcher holds no dispatch table (key $key)")
}
