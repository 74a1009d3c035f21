package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import app.network.bNx

/**
 * Shows the TYPE1 sheet through the shared state; the receiver argument is unused.
 */
internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure2x1x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (bNx) -> Unit {
    override suspend fun invoke(`$receiver`: bNx) {
        `$sheetState`.show(PreviewBottomSheetType.TYPE1)
    }
}
