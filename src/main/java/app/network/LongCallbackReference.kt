/*
 * Adapts a Long callback by forwarding each value to the dialog's onLongCallback.
 */
package app.network

class LongCallbackReference(
    private val receiver: ListDialog
) : (Long) -> Unit {
    override fun invoke(value: Long) = onLong(value)

    fun onLong(value: Long) {
        receiver.onLongCallback(value)
    }
}
