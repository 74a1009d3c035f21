package net.dravonix.ssmarket.feature.dome.staff.presentation

import app.network.ResultWrapper
import app.network.StaffListResponse

/**
 * Maps each state of the staff list request onto the refresh indicator and the list value; a
 * failure also publishes its response so the screen can show the error.
 */
class StateCollector(
    private val viewModel: DomeStaffListViewModel
) : suspend (ResultWrapper<StaffListResponse>) -> Unit {

    override suspend operator fun invoke(it: ResultWrapper<StaffListResponse>) {
        when (it) {
            is ResultWrapper.Loading -> viewModel.setRefreshing(true)
            is ResultWrapper.Success -> {
                viewModel.setRefreshing(false)
                viewModel.mldStaffList.value = it.data
            }
            is ResultWrapper.Failure -> {
                viewModel.setRefreshing(false)
                viewModel.mldStaffList.value = it.data
            }
        }
    }
}
