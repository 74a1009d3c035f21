/*
 * Builds the next UnsubscribeState by copying the current one with a new page, isChecked flag and
 * items converted through ListConverter.toItemList3. Every other field keeps its current value.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.ListConverter
import app.network.ListViewType
import app.network.UnsubscribeState

internal class StaffItemsUpdater :
    suspend (UnsubscribeState, Int, List<ListViewType>, Boolean) -> UnsubscribeState {
    override suspend fun invoke(
        currentState: UnsubscribeState,
        page: Int,
        staffList: List<ListViewType>,
        checked: Boolean,
    ): UnsubscribeState {
        return currentState.copy(
            page = page,
            items = ListConverter.toItemList3(staffList),
            isChecked = checked
        )
    }
}
