/*
 * Handles each state of a result stream for a request tied to the given address. The refresh
 * indicator is on while loading and off on success or failure. A success shows a toast, writes the
 * address's recipient fields into the current order summary and republishes that summary.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import app.network.AddressList.Address
import app.network.ResourceIds2.StringIds
import app.network.ApiResponse2
import app.network.AppUtils.getString
import app.network.ResultWrapper

class DetailResultCollector(
    private val vm: SomeOrderDetailSSDViewModel,
    private val address: Address,
) : suspend (ResultWrapper<ApiResponse2>) -> Unit {

    override suspend fun invoke(state: ResultWrapper<ApiResponse2>) {
        when (state) {

            ResultWrapper.Loading -> {
                vm.setRefreshing(true)
            }

            is ResultWrapper.Success -> {
                vm.setRefreshing(false)

                // An empty server message falls back to a fixed string, so a success always shows
                // some toast.
                if (state.data.meta.message.isEmpty()) {
                    vm.emitToast(getString(StringIds.loc_text_1066))
                } else {
                    vm.emitToast(state.data.meta.message)
                }

                // The !! assumes a summary has already been posted and throws otherwise. Setting
                // the fields in place does not notify LiveData observers by itself.
                vm.orderSummary.value!!.info.let { info ->
                    info.rName = address.rName
                    info.rPhone = address.rPhone
                    info.rZipCode = address.rZipCode
                    info.rAddr1 = address.rAddr1
                    info.rAddr2 = address.rAddr2
                }

                // Assigning a copy, with meta carried over, makes LiveData emit, so observers
                // redraw with the new recipient.
                vm.orderSummary.value = vm.copyOrderSummary()
            }

            is ResultWrapper.Failure -> {
                vm.setRefreshing(false)
            }
        }
    }

}
