package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import app.network.AddressSelection.Address
import app.network.ResourceIds2.StringIds
import app.network.ResponseData
import app.network.ResultWrapper
import app.network.getString
import app.network.valueOf

/**
 * Applies the chosen address to the current order after a successful update; failure only ends the
 * refresh.
 */
class DetailResultCollector(
    private val vm: SomeOrderDetailSSDViewModel,
    private val address: Address,
) : suspend (ResultWrapper<ResponseData>) -> Unit {

    override suspend fun invoke(state: ResultWrapper<ResponseData>) {
        when (state) {

            ResultWrapper.Loading -> {
                vm.setRefreshing(true)
            }

            is ResultWrapper.Success -> {
                vm.setRefreshing(false)

                // Falls back to a local string when the server message is empty.
                if (state.data.meta.message.isEmpty()) {
                    vm.emitToast(getString(StringIds.loc_text_1066))
                } else {
                    vm.emitToast(state.data.meta.message)
                }

                // Edits orderInfo in place on the current value; observers are not notified until
                // the reassignment below.
                vm.orderSummary.valueOf().orderInfo.run {
                    setDeliveryId(address.addressId())
                    setReceiverName(address.receiverName())
                    setPhone(address.phone())
                    setZipCode(address.zipCode())
                    setAddress1(address.address1())
                    setAddress2(address.address2())
                }

                // Reassigning a copy pushes a new value so observers pick up the address change.
                vm.orderSummary.value = vm.copyOrderSummary()
            }

            is ResultWrapper.Failure -> {
                vm.setRefreshing(false)
            }
        }
    }

}
