package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/*
 * The parts of the account memo screen (DomeAccountMemoScreen) that its callers name and no file
 * holds, written from those calls: the sheet with the account rows and the save bar (SheetContent,
 * drawn by MemoScreenContent), the memo input under it (ScreenBottomContent), the rows
 * (MemoListContent), the empty notice (ErrorContent) and the save bar (SaveButtonBar).
 */

/** The sheet: the account rows with their memos, or the load failure. */
@Composable
fun SheetContent(
    scrollState: LazyListState,
    isChecked: Boolean,
    onBack: () -> Unit,
    state: MemoScreenState,
    coroutineScope: CoroutineScope,
    bottomSheetState: BottomSheetState,
    focusManager: FocusManager,
    onSelectItem: (index: Int, item: String) -> Unit,
    isEditing: Boolean,
    focusRequester: FocusRequester,
    isCheckedMap: SnapshotStateMap<Long, Boolean>,
    onDiscard: () -> Unit,
) {
    val content = remember(state, isChecked, onSelectItem, onDiscard) {
        MemoScreenContent(
            state, onBack, scrollState, coroutineScope, bottomSheetState, focusManager, onSelectItem,
            isChecked, focusRequester, isCheckedMap, onDiscard,
        )
    }
    content()
}

/** The memo input under the sheet: the text typed is applied to every account by its button. */
@Composable
fun ScreenBottomContent(
    state: MemoScreenState,
    focusRequester: FocusRequester,
    onMemoChange: (memo: String) -> Unit,
    coroutineScope: CoroutineScope,
    onSaveClick: () -> Unit,
    bottomSheetState: BottomSheetState,
    onSheetDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicTextField(
            value = state.text,
            onValueChange = onMemoChange,
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
        )
        Text(
            text = "\uc804\uccb4 \uc801\uc6a9",
            modifier = Modifier.clickable {
                onSheetDismiss()
                onSaveClick()
                coroutineScope.launch { bottomSheetState.show() }
            }.padding(start = 12.dp),
        )
    }
}

/** One row per account: its bank, number and an editable memo; a row's memo edit goes to [onItemAction]. */
class MemoListContent(
    private val state: MemoScreenState,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val focusRequester: FocusRequester,
    private val selectedMap: SnapshotStateMap<Long, Boolean>,
    private val focusManager: FocusManager,
    private val onItemAction: (Int, String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(state.memos, key = { _, item -> item.id }) { index, item ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(text = listOfNotNull(item.title, item.subtitle).joinToString(" "))
                BasicTextField(
                    value = item.memo,
                    onValueChange = { memo ->
                        selectedMap[item.id] = true
                        onItemAction(index, memo)
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
            }
        }
    }
}

/** A notice filling its area (no account to show). */
@Composable
fun ErrorContent(message: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = message)
    }
}

/** The save bar at the bottom of the sheet. */
@Composable
fun SaveButtonBar(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "\uc800\uc7a5")
    }
}
