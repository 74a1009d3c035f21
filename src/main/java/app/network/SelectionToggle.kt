/*
 * Toggles one EnrollTime in the shared selected state. It removes the item if it is present, adds
 * it while there is room, and otherwise only shows a toast.
 */
package app.network

import androidx.compose.runtime.MutableState

// 항목 선택을 켜고 끔; 최대 개수를 넘으면 토스트만 띄움
class SelectionToggle(
    private val maxCount: Int,
    private val selected: MutableState<List<EnrollTime>>,
) : (EnrollTime) -> Unit by toggle@{ item ->
    val isAlreadySelected = item in selected.value
    selected.value = if (isAlreadySelected) {
        selected.value.filter { it !== item }
    } else if (selected.value.size >= maxCount) {
        ToastUtil.show(
            context = ToastUtil.context,
            msg = "가능한 끌올 예약 개수를 초과하였습니다.",
        )
        // The labeled return skips the assignment, so with maxCount 3 and 3 selected, the list
        // stays at 3.
        return@toggle
    } else {
        // The list plus operator builds a new list, so the state gets a new value.
        selected.value + item
    }
}
