/*
 * Failure step of onTransact: turns refreshing off and puts the agreement state back to CHECKED.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet

import kotlinx.coroutines.flow.update
import app.network.AgreeState
import app.network.ApiResponse2

class AgreeCheckedAction(private val viewModel: DomeOrderListSoPlusAgreeBottomSheetViewModel) :
    suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        viewModel.setRefreshing(false)

        // onTransact needs both CHECKED and refreshing off, so this lets the user send again.
        viewModel.mutableState.update { AgreeState.CHECKED }
    }
}
