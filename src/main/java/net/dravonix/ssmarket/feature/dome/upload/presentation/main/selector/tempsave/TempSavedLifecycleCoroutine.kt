/*
 * Serves as a coroutine body for the bottom sheet: while the sheet is at least STARTED, it
 * collects the view model's event flow and dismisses the sheet on a finish event.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Bottom sheet가 화면에 보이는 동안 이벤트만 감시하고, 종료 이벤트가 오면 화면을 닫는다. */
internal class TempSavedLifecycleCoroutine(private val sheet: DomeUploadTempSavedItemsBottomSheet) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels collection below STARTED and restarts it on return, and
        // suspends until the lifecycle is destroyed.
        sheet.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sheet.viewModel.eventFlow.collect { event ->
                if (event.eventType == "EVENT_FINISH") {
                    sheet.dismissAllowingStateLoss()
                }
            }
        }
    }
}
