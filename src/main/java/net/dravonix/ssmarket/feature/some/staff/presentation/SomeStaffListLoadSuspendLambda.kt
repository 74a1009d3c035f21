package net.dravonix.ssmarket.feature.some.staff.presentation

import shared.StaffEntry
import shared.StaffListState

// Merges the latest flag and list into the current state.
internal class SomeStaffListLoadSuspendLambda :
    suspend (StaffListState, List<StaffEntry>, Boolean) -> StaffListState {
    /**
     * Only isLoading and staffList change; all other fields of state are kept as they were.
     */
    override suspend fun invoke(state: StaffListState, items: List<StaffEntry>, isLoading: Boolean): StaffListState =
        state.copy(isLoading = isLoading, staffList = items)
}
