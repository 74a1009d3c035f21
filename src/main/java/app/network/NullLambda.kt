/*
 * Function that ignores its argument and always returns null.
 */
package app.network

internal object NullLambda : (Any?) -> Any? {
    public override fun invoke(value: Any?): Any? {
        return null
    }
}
