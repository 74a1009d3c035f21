/*
 * String callback that ignores its argument, for places needing a handler.
 */
package app.network

internal class OnValueNoOp : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
