/*
 * Hosts the filter bottom sheet by handing its state and callbacks to NavigationBottomSheetContent
 * inside a full-size BoxWithConstraints. Before that, it captures the focus manager, creates a
 * coroutine scope tied to the composition and creates two remembered lazy-list scroll states. The
 * two list states are created here, not inside the content, so this function can also drive the
 * right list. When state.selectedId is set, a keyed effect finds the matching group and animates
 * rightListState to it, so the content and that effect share one scroll state.
 */
package app.network

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

/**
 * This function does not modify state itself; it only passes actions outward through callbacks, so
 * the caller must supply an updated state for the sheet to change.
 */
@Composable
fun FilterBottomSheet(
    state: FilterBottomSheetUiState,
    onItemClick: (FilterItem) -> Unit,
    onCategoryClick: (CategoryNode) -> Unit,
    onDateChange: (Long?) -> Unit,
    onToggleChange: (Boolean) -> Unit,
    onItemsChange: (FilterItems) -> Unit,
    onPickerEvent: (FilterItems, PickerEvent) -> Unit,
    onItemRemove: (FilterItem) -> Unit,
    onItemAdd: (FilterItem) -> Unit,
    onTextChange: (String) -> Unit,
    onQueryChange: (String) -> Unit,
    onValueCompute: (String, Float) -> Float,
    formatValue: (Float) -> String,
    onItemSelect: (FilterItem) -> Unit,
    onItemDeselect: (FilterItem) -> Unit,
    onModelsChange: (FilterModels) -> Unit,
    onBytesChange: (FilterBytes) -> Unit,
    onTextSubmit: (String) -> Unit,
    onCheckedChange: (String, Boolean) -> Unit,
    onItemTap: (FilterItem) -> Unit,
    onItemHold: (FilterItem) -> Unit,
    onItemSwipe: (FilterItem) -> Unit,
    onItemDrag: (FilterItem) -> Unit,
    onItemDrop: (FilterItem) -> Unit,
    onItemMark: (String) -> Unit,
    onSearchInput: (String) -> Unit,
    onSearchSubmit: (SearchSubmission) -> Unit,
    onQueryEvent: (TabPosition2) -> Unit,
    onTabSelect: (TabPosition2) -> Unit,
    onTabChange: (FilterItem) -> Unit,
    onItemExpand: (FilterItem) -> Unit,
    onItemCollapse: (FilterItem) -> Unit,
    onItemUnmark: (FilterItem) -> Unit,
    onItemFocus: (FilterItem) -> Unit,
    onItemPin: (FilterItem) -> Unit,
    onItemUnpin: (FilterItem) -> Unit,
    onItemHide: (FilterItem) -> Unit,
    onItemShow: (FilterItem) -> Unit,
    onItemLock: (FilterItem) -> Unit,
    onItemUnlock: (FilterItem) -> Unit,
    onChipClick: (FilterChip) -> Unit,
    onDismiss: () -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit
) {
    // Read from the composition local at this point and passed down to the content as a plain
    // value.
    val focusManager = LocalFocusManager.current
    // This scope is cancelled when FilterBottomSheet leaves composition, so any coroutine launched
    // with it stops along with the sheet.
    val coroutineScope = rememberCoroutineScope()

    // Remembered across recompositions; without remember, each recomposition would reset the
    // scroll position.
    val leftListState = rememberLazyListState()
    // Shared between the content, which receives it as rightListState, and the selection effect
    // below, which scrolls it.
    val rightListState = rememberLazyListState()

    BoxWithConstraints(Modifier.focusCleanerOnTab().fillMaxSize()) {
        // Named arguments make the order of these arguments irrelevant. Each callback is passed
        // through unchanged, so a new callback has to be added to both signatures.
        NavigationBottomSheetContent(
            onClear = onClear,
            state = state,
            leftListState = leftListState,
            rightListState = rightListState,
            onItemClick = onItemClick,
            onCategoryClick = onCategoryClick,
            onDateChange = onDateChange,
            onToggleChange = onToggleChange,
            onItemsChange = onItemsChange,
            onPickerEvent = onPickerEvent,
            onItemRemove = onItemRemove,
            onItemAdd = onItemAdd,
            onTextChange = onTextChange,
            onQueryChange = onQueryChange,
            onValueCompute = onValueCompute,
            formatValue = formatValue,
            onItemSelect = onItemSelect,
            onItemDeselect = onItemDeselect,
            onModelsChange = onModelsChange,
            onBytesChange = onBytesChange,
            onTextSubmit = onTextSubmit,
            onCheckedChange = onCheckedChange,
            onItemTap = onItemTap,
            onItemHold = onItemHold,
            onItemSwipe = onItemSwipe,
            onItemDrag = onItemDrag,
            onItemShow = onItemShow,
            onItemMark = onItemMark,
            onSearchInput = onSearchInput,
            onSearchSubmit = onSearchSubmit,
            onItemDrop = onItemDrop,
            onQueryEvent = onQueryEvent,
            onTabSelect = onTabSelect,
            onTabChange = onTabChange,
            onItemExpand = onItemExpand,
            onItemLock = onItemLock,
            onItemUnlock = onItemUnlock,
            onItemCollapse = onItemCollapse,
            onItemUnmark = onItemUnmark,
            onItemFocus = onItemFocus,
            onItemPin = onItemPin,
            onItemUnpin = onItemUnpin,
            onItemHide = onItemHide,
            onChipClick = onChipClick,
            coroutineScope = coroutineScope,
            focusManager = focusManager,
            onDismiss = onDismiss,
            onApply = onApply
        )
    }

    // When selectedId becomes null, the effect leaves composition, so clearing the selection in
    // the middle of a scroll cancels the running animation.
    if (state.selectedId != null) {
        // Scroll the right list to the group of the selected item whenever the selection changes
        LaunchedEffect(state.selectedId) {
            // Only selectedId keys the effect, so a change to groups while the selection stays the
            // same starts no new scroll. For example, a selectedId that matches groups[2] gives
            // index 2.
            val index = state.groups.indexOfFirstOrNull { it.item.id == state.selectedId }
            // A selectedId with no matching group yields null, and the list stays where it is.
            if (index != null) {
                // The group's position in state.groups is used as the list item index, so the
                // right list must show one item per group in the same order. A new selectedId
                // restarts the effect and cancels any animation still running.
                rightListState.animateScrollToItem(index)
            }
        }
    }
}
