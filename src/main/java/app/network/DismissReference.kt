/*
 * A callback that dismisses the dialog, allowing state loss, on each invocation.
 */
package app.network

class DismissReference(
    private val receiver: ListDialog
) : () -> Unit {
    override fun invoke() = dismissAllowingStateLoss()

    fun dismissAllowingStateLoss() {
        receiver.dismissAllowingStateLoss()
    }
}
