/*
 * Launching this block calls show() with TYPE2 on the captured preview sheet state, so TYPE2 is
 * the sheet variant requested.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure2x1x2x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$receiver`: CoroutineScope) {
        `$sheetState`.show(PreviewBottomSheetType.TYPE2)
    }
}
