package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import app.network.bNx

/**
 * Hides the shared sheet; suspends until the sheet state's hide call returns.
 */
internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure1x3x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (bNx) -> Unit {
    override suspend fun invoke(`$receiver`: bNx) {
        `$sheetState`.hide()
    }
}
