/*
 * Applies a free-usage result for one staff member. It shows a toast naming them, then clears
 * isLoading on the view model's state holder, retrying until the swap takes. Last, it rebuilds the
 * staff list with only the matching subscription request marked free and hands that list to
 * updateItems.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.AppUtils
import app.network.FreeUsageResult
import app.network.ListConverter
import app.network.SubscriptionRequest
import app.network.ToastUtil

internal class FreeUsageApplier(
    private val staffName: String,
    private val userId: String,
    private val viewModel: SomeStaffListViewModel,
    private val itemId: Long
) : suspend (FreeUsageResult) -> Unit {
    override suspend fun invoke(result: FreeUsageResult) {
        // The user id appears in the message as returned by AppUtils.maskId, after the staff name.
        ToastUtil.show("${staffName}(${AppUtils.maskId(userId)})에게 무료 이용 혜택이 적용되었습니다.")

        // 요청 상태 해제 (비교 후 교체가 성공할 때까지 반복)
        val uiState = viewModel.stateFlow2
        while (true) {
            val current = uiState.asInterface()
            if (uiState.onTransact(current, current.copy(isLoading = false))) break
        }

        // 해당 담당자만 무료 이용권 상태 변경
        val updatedList = viewModel.currentStaffItems().toMutableList().map {
            // Only SubscriptionRequest entries whose id equals itemId are flagged. For ids 3, 5
            // and 7 with itemId 5, only the second entry changes, and the other entries pass
            // through as they are.
            if (it is SubscriptionRequest && it.id == itemId) {
                it.copy(isFree = true)
            } else {
                it
            }
        }

        viewModel.updateItems(ListConverter.toItemList3(updatedList))
    }
}
