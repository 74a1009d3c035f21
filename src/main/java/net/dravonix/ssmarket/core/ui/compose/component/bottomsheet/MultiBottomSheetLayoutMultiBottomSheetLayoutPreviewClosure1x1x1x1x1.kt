package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that hides the shared preview sheet state; the CoroutineScope receiver is ignored, so the
 * call works in whatever scope launches it.
 */
internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure1x1x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$receiver`: CoroutineScope) {
        `$sheetState`.hide()
    }
}
