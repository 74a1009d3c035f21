package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import app.network.bNx

/**
 * Suspend lambda that hides the shared preview sheet state; the bNx receiver is ignored, so the
 * call works in whatever scope launches it.
 */
internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure1x1x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (bNx) -> Unit {
    override suspend fun invoke(`$receiver`: bNx) {
        `$sheetState`.hide()
    }
}
