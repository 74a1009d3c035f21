/*
 * Suspend block that opens the captured preview sheet state on PreviewBottomSheetType.TYPE1;
 * invoke completes only once that show() call returns.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure2x1x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$receiver`: CoroutineScope) {
        `$sheetState`.show(PreviewBottomSheetType.TYPE1)
    }
}
