/*
 * Ignores its argument and returns null; instance holds one shared copy.
 */
package app.network

public class NullKeyLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    public companion object {
        public val instance: NullKeyLambda = NullKeyLambda()
    }
}
