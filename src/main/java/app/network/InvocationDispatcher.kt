package app.network

/**
 * The hidden-dispatch entry of the change-rate text (RateBindingAdapters' formatRate): callers pass an
 * encoded key and the arguments. The table that maps a key to a method is not part of this project, so
 * no call is resolved: this throws, saying so.
 */
object InvocationDispatcher {
    @JvmStatic
    fun dispatch(vararg keyAndArgs: Any?): Any? =
        throw UnsupportedOperationException("InvocationDispatcher holds no table to resolve a call")
}
