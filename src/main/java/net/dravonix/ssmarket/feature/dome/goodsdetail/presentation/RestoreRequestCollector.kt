/*
 * Handles the states of a restore request by turning refreshing on and off. Success also shows a
 * confirmation toast, while failure only ends refreshing.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.ResourceIds.StringIds as ToastStrings
import app.network.ResultWrapper as ResultState

internal class RestoreRequestCollector(
    private val viewModel: DomeGoodsDetailViewModel,
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> viewModel.setRefreshing(true)
            is ResultState.Success -> {
                viewModel.setRefreshing(false)
                // Unlike the other toasts in these collectors, this one passes an extra true
                // argument to the toast helper.
                Toast.customToastShow(getString(ToastStrings.toast_success_request_restore), true)
            }
            is ResultState.Failure -> { viewModel.setRefreshing(false) }
            else -> Unit
        }
    }
}
