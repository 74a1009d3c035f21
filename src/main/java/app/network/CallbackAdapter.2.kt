/*
 * Wraps a ColorItem callback and forwards each invoked item to it unchanged.
 */
package app.network

internal class CallbackAdapter(private val callback: Function1<ColorItem, Unit>) : Function1<ColorItem, Unit> {
    override fun invoke(item: ColorItem) {
        callback.invoke(item)
    }
}
