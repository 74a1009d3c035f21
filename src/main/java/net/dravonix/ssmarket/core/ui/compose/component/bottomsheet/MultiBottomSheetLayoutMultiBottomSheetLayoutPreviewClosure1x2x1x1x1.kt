package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import app.network.bNx

/**
 * Same hide action as its sibling closure; each preview button holds its own instance over one
 * shared sheet state.
 */
internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure1x2x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (bNx) -> Unit {
    override suspend fun invoke(`$receiver`: bNx) {
        `$sheetState`.hide()
    }
}
