/*
 * Wraps the activity's finishByBackButton as a zero-argument function value. Invoke delegates to
 * the method below, which casts the bound receiver to the activity and calls it.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GlobalDeliveryAddressListActivity.finishByBackButton].
 */
internal class FinishByBackRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    GlobalDeliveryAddressListActivity::class.java,
    "finishByBackButton",
    "finishByBackButton()V",
    0,
), () -> Unit {
    override fun invoke() = finishByBackButton()

    fun finishByBackButton() {
        (receiver as GlobalDeliveryAddressListActivity).finishByBackButton()
    }
}
