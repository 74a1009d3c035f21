/*
 * A one-argument function that ignores its input and always returns null.
 */
package app.network

object NullResultFunction : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}
