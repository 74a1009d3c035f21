/*
 * Ignores its argument and returns null, just like NoOpFunction1.
 */
package app.network

object NoOpFunction1Alt : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
