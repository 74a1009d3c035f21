/*
 * Exposes the activity's moveToModifyAddress as a one-argument function taking a
 * GlobalAddressUiModel. Arity 1 and the JVM descriptor give the method's single parameter type and
 * void result.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GlobalDeliveryAddressListActivity.moveToModifyAddress].
 */
internal class ModifyAddressRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    GlobalDeliveryAddressListActivity::class.java,
    "moveToModifyAddress",
    "moveToModifyAddress(Lnet/dravonix/ssmarket/feature/some/delivery/presentation/global/list/uimodel/GlobalAddressUiModel;)V",
    0,
), (GlobalAddressUiModel) -> Unit {
    fun moveToModifyAddress(address: GlobalAddressUiModel) {
        (receiver as GlobalDeliveryAddressListActivity).moveToModifyAddress(address)
    }

    /**
     * Invoking the reference passes the address unchanged to the activity method.
     */
    override fun invoke(address: GlobalAddressUiModel) = moveToModifyAddress(address)
}
