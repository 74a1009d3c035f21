/*
 * Exposes the activity's moveToNewAddress as a zero-argument function. Arity 0 and the descriptor
 * ()V describe that method, which takes no arguments and returns nothing.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GlobalDeliveryAddressListActivity.moveToNewAddress].
 */
internal class MoveToNewAddressRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    GlobalDeliveryAddressListActivity::class.java,
    "moveToNewAddress",
    "moveToNewAddress()V",
    0,
), () -> Unit {
    fun moveToNewAddress() {
        (receiver as GlobalDeliveryAddressListActivity).moveToNewAddress()
    }

    override fun invoke() = moveToNewAddress()
}
