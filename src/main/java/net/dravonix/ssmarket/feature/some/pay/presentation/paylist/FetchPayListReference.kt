/*
 * Lets a no-argument callback trigger the activity's fetch.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class FetchPayListReference(
    private val receiver: SomePayListActivity
) : () -> Unit {

    override fun invoke() {
        receiver.fetch()
    }
}
