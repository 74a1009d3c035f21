/*
 * String callback that ignores its argument, for places needing a handler.
 */
package app.network

internal class OnInputNoOp : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
