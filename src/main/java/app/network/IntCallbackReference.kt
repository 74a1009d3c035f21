/*
 * Adapts an Int callback into a call on the dialog's onIntCallback.
 */
package app.network

class IntCallbackReference(
    private val receiver: ListDialog
) : (Int) -> Unit {
    override fun invoke(value: Int) = onInt(value)

    fun onInt(value: Int) {
        receiver.onIntCallback(value)
    }
}
