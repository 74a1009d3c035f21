/*
 * Order-method pick callback: hands the item to onSelect synchronously first, then launches hide
 * in the held scope on a sheet of any type.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class SheetSelectionHandler(
    private val onSelect: (OrderMethodUiModel) -> Unit,
    private val scope: CoroutineScope,
    private val state: MultiBottomSheetState<*>,
) : (OrderMethodUiModel) -> Unit {
    override fun invoke(item: OrderMethodUiModel) {
        onSelect(item)
        scope.launch { state.hide() }
    }
}
