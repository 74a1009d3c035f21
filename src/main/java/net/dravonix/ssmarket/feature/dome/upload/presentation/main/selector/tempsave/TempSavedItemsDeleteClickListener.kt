/*
 * When the delete dialog's right button is pressed, this listener snapshots the items in the
 * sheet's view model and sends all of their wgIdx values to CallDispatcher as one delete request.
 * The dispatch returns a Flow, which is collected in the view model's scope.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import androidx.lifecycle.viewModelScope
import app.network.CallDispatcher
import app.network.CollectorBlock
import kotlinx.coroutines.flow.Flow
import app.network.TempSaveDeleteCoroutine
import kotlinx.coroutines.launch
import app.network.AlarmDispatchSeed
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/**
 * 임시저장 아이템 삭제 다이얼로그의 확인 버튼 처리 리스너.
 */
class TempSavedItemsDeleteClickListener internal constructor(
    private val sheet: DomeUploadTempSavedItemsBottomSheet,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        val viewModel = sheet.viewModel
        // currentState is read once, so only the items present at the moment of the click are
        // deleted.
        viewModel.goodsSource.currentState().also { event ->
            val wgIdxList = event.items.map { it.wgIdx }
            // An empty list skips the whole step, so no request is sent and nothing is launched.
            if (wgIdxList.isNotEmpty()) {
                // The repository's delete result goes first in the array, followed by a
                // TempSaveDeleteCoroutine holding the view model and the same id list.
                val args = arrayOf<Any?>(
                    viewModel.tempSaveRepository.delete(ArrayList(wgIdxList)),
                    TempSaveDeleteCoroutine(viewModel, wgIdxList),
                )
                val first = AlarmDispatchSeed.onTransact()
                val second = AlarmDispatchSeed.onTransact()
                // 삭제 요청 flow와 후처리 람다를 묶은 flow를 돌려받는다.
                val flow = CallDispatcher.dispatch(
                    first,
                    AlarmDispatchSeed.onTransact(),
                    args,
                    AlarmDispatchSeed.onTransact(),
                    second,
                    31614893,
                    -31614892,
                ) as Flow<*>
                // The Flow is collected in viewModelScope, so the collection is cancelled when the
                // view model is cleared.
                viewModel.viewModelScope.launch(block = CollectorBlock(flow))
            }
        }
    }
}
