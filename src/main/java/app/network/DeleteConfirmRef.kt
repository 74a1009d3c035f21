/*
 * Exposes the activity's showDeleteAddressConfirmAlert as a one-argument function over
 * GlobalAddressUiModel. Arity 1 and the descriptor match that method's single parameter and void
 * return.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GlobalDeliveryAddressListActivity.showDeleteAddressConfirmAlert].
 */
internal class DeleteConfirmRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    GlobalDeliveryAddressListActivity::class.java,
    "showDeleteAddressConfirmAlert",
    "showDeleteAddressConfirmAlert(Lnet/dravonix/ssmarket/feature/some/delivery/presentation/global/list/uimodel/GlobalAddressUiModel;)V",
    0,
), (GlobalAddressUiModel) -> Unit {
    /**
     * Throws ClassCastException if the bound receiver is not the activity.
     */
    fun showDeleteAddressConfirmAlert(address: GlobalAddressUiModel) {
        (receiver as GlobalDeliveryAddressListActivity).showDeleteAddressConfirmAlert(address)
    }

    override fun invoke(address: GlobalAddressUiModel) = showDeleteAddressConfirmAlert(address)
}
