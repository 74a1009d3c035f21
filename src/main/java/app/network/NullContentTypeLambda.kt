/*
 * Function object that ignores its argument and always returns null; instance shares one copy.
 */
package app.network

public class NullContentTypeLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    public companion object {
        public val instance: NullContentTypeLambda = NullContentTypeLambda()
    }
}
