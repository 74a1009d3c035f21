/*
 * Calling this () -> Unit closes the held activity by invoking its finish method.
 */
package app.network

internal class FinishRef(private val receiver: GlobalNewDeliveryAddressActivity) : () -> Unit {
    override fun invoke() = receiver.finish()
}
