/*
 * Lets the activity's fetch be passed as a zero-argument function. Each call casts the stored
 * receiver back to the activity.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GlobalDeliveryAddressListActivity.fetch].
 */
internal class FetchRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    GlobalDeliveryAddressListActivity::class.java,
    "fetch",
    "fetch()V",
    0,
), () -> Unit {
    fun fetch() {
        (receiver as GlobalDeliveryAddressListActivity).fetch()
    }

    override fun invoke() = fetch()
}
