/*
 * Runs as a suspending block over a CoroutineScope, which it ignores, to deliver the picked date
 * and then close the sheet.
 */
package app.network

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.DatePickerState

// 선택한 날짜를 전달한 뒤 바텀시트를 닫는다
@OptIn(ExperimentalMaterialApi::class)
internal class DateSelectedCoroutine(
    private val onDateSelected: (Long) -> Unit,
    private val pickerState: DatePickerState,
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs before hide() suspends, so the timestamp is delivered even if the hide
        // animation is cancelled.
        onDateSelected(pickerState.currentAsTimeStamp)
        sheetState.hide()
    }
}
