package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import androidx.lifecycle.SavedStateHandle
import app.network.StaffListResponse
import app.network.StaffRepository
import app.network.SubscriptionRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's staff list (직원 관리 및 구독), written from its callers: StaffStateHandler maps each
 * state of the staff registration list request into [uiState] through [showLoading],
 * [updateStaffList] and [onLoadFailed]; the list is fetched as the seller's DomeStaffListViewModel
 * fetches it, through [StaffRepository].
 */
class SomeStaffListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val staffRepository: StaffRepository,
) : BaseViewModel(savedStateHandle) {

    val uiState = MutableStateFlow(StaffListUiState())

    /** Loads the staff registrations again (the screen's pull to refresh). */
    fun refresh() {
        onEachApiInViewModelScope(staffRepository.getStaffList()) { StaffStateHandler(this).handle(it) }
    }

    fun showLoading() {
        uiState.update { it.copy(isLoading = true) }
    }

    fun updateStaffList(list: List<SubscriptionRequest>, count: Int) {
        uiState.update { it.copy(isLoading = false, items = list, count = count) }
    }

    fun onLoadFailed(response: StaffListResponse) {
        uiState.update { it.copy(isLoading = false) }
        emitToast(response.meta.message)
    }
}
