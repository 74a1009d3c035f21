package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import app.network.bNx

/**
 * Shows the TYPE2 sheet; shares the one state, so the shown type is swapped.
 */
internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure2x1x2x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (bNx) -> Unit {
    override suspend fun invoke(`$receiver`: bNx) {
        `$sheetState`.show(PreviewBottomSheetType.TYPE2)
    }
}
