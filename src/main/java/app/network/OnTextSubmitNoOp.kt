/*
 * String callback that ignores the submitted text and does nothing.
 */
package app.network

internal class OnTextSubmitNoOp : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
