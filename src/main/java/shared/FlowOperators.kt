package shared

/**
 * The hidden flow dispatch of sign-up step 3: callers hand it encoded keys and an argument array (a
 * request flow and its result handler) and get back the flow to collect. The table that maps keys to
 * operations is not in the sources, so this holds none and says so.
 */
object FlowOperators {
    @JvmStatic
    fun dispatch(key1: Int, key2: Int, key3: Int, key4: Int, key5: Int, args: Array<Any?>, key6: Int): Any? =
        throw UnsupportedOperationException("shared.FlowOperators.dispatch holds no table to resolve a call")
}
