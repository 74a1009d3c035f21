/*
 * Wraps the activity's getPhoneNumber as a () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

class GetPhoneNumberFunction(private val receiver: DomeMyPageEditActivity) : (() -> Unit) {
    override fun invoke() {
        receiver.getPhoneNumber()
    }
}
