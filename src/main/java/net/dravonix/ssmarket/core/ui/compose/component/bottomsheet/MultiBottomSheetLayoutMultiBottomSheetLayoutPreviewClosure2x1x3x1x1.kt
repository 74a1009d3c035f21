/*
 * Invoking this suspend block passes PreviewBottomSheetType.TYPE3 to show() on the captured
 * preview sheet state and never reads its scope argument.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure2x1x3x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$receiver`: CoroutineScope) {
        `$sheetState`.show(PreviewBottomSheetType.TYPE3)
    }
}
