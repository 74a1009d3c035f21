/*
 * Handles each state of a cart move request stream for the order detail view model. The refresh
 * indicator is on while loading and off once a result or error arrives. A success either shows the
 * server's message or completes the move, while failures raise an alert event or a snackbar
 * depending on the error code.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import app.network.KeyedRequest
import app.network.MoveGoodsData
import app.network.ResourceIds2.StringIds
import app.network.ResultWrapper
import app.network.AppUtils.getString

class StateCollector(
    private val vm: SomeOrderDetailSSDViewModel,
) : suspend (ResultWrapper<MoveGoodsData>) -> Unit {
    override suspend fun invoke(state: ResultWrapper<MoveGoodsData>) {
        when (state) {
            ResultWrapper.Loading -> {
                vm.setRefreshing(true)
            }

            is ResultWrapper.Success -> {
                vm.setRefreshing(false)

                val data = state.data

                val code = data.meta.code
                // A success with code 206 only shows the server's message. Any other code shows a
                // fixed string, clears isCartBusy, adds moveGoodCount to the cart badge and asks
                // the page to clear its checks.
                if (code == 206L) {
                    vm.emitToast(data.meta.message)
                } else {
                    vm.emitToast(getString(StringIds.loc_text_2395))
                    vm.isCartBusy.value = false
                    vm.badgeCounter.increaseCartCount(data.content.moveGoodCount.toInt())
                    vm.emitEvent(KeyedRequest("EVENT_CLEAR_CHECK"))
                }
            }

            is ResultWrapper.Failure -> {
                vm.setRefreshing(false)

                val error = state.error

                val code = error.meta.code
                val msg = error.meta.message

                // Code 5004 marks the cart as failed and raises the alert event carrying the
                // message. Other failures show a snackbar only when a message exists and are
                // otherwise silent.
                if (code == 5004L) {
                    vm.sddCartFailed.value = true
                    vm.emitEvent(KeyedRequest("EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED", msg))
                } else if (msg.isNotEmpty()) {
                    vm.emitSnackBar(msg)
                }
            }
        }
    }
}
