/*
 * Loading step of onTransact: turns refreshing on and sets the agreement state to LOADING.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet

import kotlinx.coroutines.flow.update
import app.network.AgreeState

class LoadingStartAction(private val viewModel: DomeOrderListSoPlusAgreeBottomSheetViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // While refreshing stays on, onTransact ignores further calls.
        viewModel.setRefreshing(true)

        viewModel.mutableState.update { AgreeState.LOADING }
    }
}
