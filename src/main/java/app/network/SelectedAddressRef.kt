/*
 * Exposes the activity's finishWithSelectedAddressUpdated as a function value taking one
 * GlobalAddressUiModel. The constructor records arity 1, the owning class, the method name and its
 * JVM descriptor.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GlobalDeliveryAddressListActivity.finishWithSelectedAddressUpdated].
 */
internal class SelectedAddressRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    GlobalDeliveryAddressListActivity::class.java,
    "finishWithSelectedAddressUpdated",
    "finishWithSelectedAddressUpdated(Lnet/dravonix/ssmarket/feature/some/delivery/presentation/global/list/uimodel/GlobalAddressUiModel;)V",
    0,
), (GlobalAddressUiModel) -> Unit {
    fun finishWithSelectedAddressUpdated(address: GlobalAddressUiModel) {
        (receiver as GlobalDeliveryAddressListActivity).finishWithSelectedAddressUpdated(address)
    }

    /**
     * Calling the function value passes the address straight to the activity through the cast
     * receiver.
     */
    override fun invoke(address: GlobalAddressUiModel) = finishWithSelectedAddressUpdated(address)
}
