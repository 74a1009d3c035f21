/*
 * String callback that ignores its argument, used where no handling is needed.
 */
package app.network

internal class OnQueryNoOp : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
