/*
 * String callback that does nothing with the text it receives.
 */
package app.network

internal class OnTextChangedNoOp : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
