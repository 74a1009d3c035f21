/*
 * Each invocation of this suspend block hides the stored preview sheet state; which CoroutineScope
 * runs it makes no difference here.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure1x3x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$receiver`: CoroutineScope) {
        `$sheetState`.hide()
    }
}
