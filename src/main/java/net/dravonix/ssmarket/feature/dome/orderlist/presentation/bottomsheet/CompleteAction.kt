/*
 * Success step of onTransact: turns refreshing off and moves the agreement state to COMPLETE.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet

import kotlinx.coroutines.flow.update
import app.network.AgreeState
import app.network.ApiResponse2

class CompleteAction(private val viewModel: DomeOrderListSoPlusAgreeBottomSheetViewModel) :
    suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        viewModel.setRefreshing(false)

        // At COMPLETE, onTransact returns early, and toggleAgree would reset the state to NONE.
        viewModel.mutableState.update { AgreeState.COMPLETE }
    }
}
