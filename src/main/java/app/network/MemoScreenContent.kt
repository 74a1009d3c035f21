/*
 * Draws the memo screen body according to the status in state. When the status is Ready, it shows
 * a column with either a lazy list of memos or an empty-account message, followed by a save bar.
 * When the status is Failure, it shows an error view whose refresh action calls onRetry. Any other
 * status draws nothing. The remembered list content shares selectedMap, focusRequester and the
 * sheet state with the list rows.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class MemoScreenContent(
    private val state: MemoScreenState,
    private val onRetry: () -> Unit,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val sheetState: net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val onItemAction: (Int, String) -> Unit,
    private val isSheetFailed: Boolean,
    private val focusRequester: FocusRequester,
    private val selectedMap: SnapshotStateMap<Long, Boolean>,
    private val onSave: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        if (state.status is Status2.Ready) {
            Column {
                if (state.memos.isNotEmpty()) {
                    // Rebuilt when scope, sheetState, state, focusManager or onItemAction changes;
                    // focusRequester and selectedMap are not keys, so a new instance of either is
                    // not picked up until one of the keys changes.
                    val listContent = remember(scope, sheetState, state, focusManager, onItemAction) {
                        MemoListContent(state, scope, sheetState, focusRequester, selectedMap, focusManager, onItemAction)
                    }
                    // Weight 1f makes the list fill the space left over after the save bar, which
                    // keeps the bar at the bottom.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = listState,
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(top = 12.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = listContent
                    )
                } else {
                    // 데이터가 없는 빈 상태(State)까지 명시적으로 처리
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)) {
                        ErrorContent(message = "등록된 계좌가 없습니다.\n계좌를 등록해주세요.")
                    }
                }
                // The save bar is shown unless isSheetFailed is true and the sheet is hidden; for
                // example, isSheetFailed true with a visible sheet still shows it.
                AnimatedVisibility(
                    visible = !isSheetFailed || sheetState.isVisible
                ) {
                    SaveButtonBar(onClick = onSave)
                }
            }
        } else if (state.status is Status2.Failure) {
            net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase(
                (state.status as Status2.Failure).errorCode,
                modifier = Modifier.offset(y = 72.dp),
                onRefresh = onRetry
            )
        }
    }
}
