package net.dravonix.ssmarket.feature.dome.staff.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ApiResponse2
import app.network.StaffListResponse
import app.network.StaffRepository
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * 도매 상가 직원 목록: the staff list the screen fetches through [repository] (see
 * DomeStaffListActivity.fetch) and the result of a change to one staff member.
 */
class DomeStaffListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: StaffRepository,
) : BaseViewModel(savedStateHandle) {

    internal val mldStaffList = MutableLiveData<StaffListResponse>()
    val ldStaffList: LiveData<StaffListResponse> get() = mldStaffList

    private val mldActionResult = MutableLiveData<ApiResponse2>()
    val ldActionResult: LiveData<ApiResponse2> get() = mldActionResult

    /** Sends [value] as the new status of staff [staffId]; the answer goes to [ldActionResult]. */
    fun updateStaff(staffId: Long, value: String) {
        onApiResultInViewModelScope(
            repository.setStaffStatus(staffId, value),
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                mldActionResult.value = it
            },
            onFailure = {
                setRefreshing(false)
                mldActionResult.value = it
            },
        )
    }
}
