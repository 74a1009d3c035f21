/*
 * A function that ignores its argument and always returns null.
 */
package app.network

object NullMapper : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
