/*
 * Maps any item, null included, to null.
 */
package app.network

public object NullLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
