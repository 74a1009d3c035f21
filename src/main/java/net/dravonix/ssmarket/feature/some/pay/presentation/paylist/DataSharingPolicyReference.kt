/*
 * Exposes the activity's third-party data sharing policy navigation as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class DataSharingPolicyReference(
    private val receiver: SomePayListActivity
) : () -> Unit {

    override fun invoke() {
        receiver.goTo3rdPartyDataSharingPolicy()
    }
}
