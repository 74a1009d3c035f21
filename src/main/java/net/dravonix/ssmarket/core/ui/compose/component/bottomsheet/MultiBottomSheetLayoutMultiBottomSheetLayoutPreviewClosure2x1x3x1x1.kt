package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import app.network.bNx

/**
 * Shows the TYPE3 sheet on the same shared state as the others.
 */
internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure2x1x3x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (bNx) -> Unit {
    override suspend fun invoke(`$receiver`: bNx) {
        `$sheetState`.show(PreviewBottomSheetType.TYPE3)
    }
}
