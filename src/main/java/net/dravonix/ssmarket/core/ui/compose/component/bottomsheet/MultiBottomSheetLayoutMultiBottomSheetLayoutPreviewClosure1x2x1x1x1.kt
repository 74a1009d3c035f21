/*
 * Captures one preview sheet state; when launched as a coroutine body, it suspends on that state's
 * hide() and then completes.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class MultiBottomSheetLayoutMultiBottomSheetLayoutPreviewClosure1x2x1x1x1(private val `$sheetState`: MultiBottomSheetState<PreviewBottomSheetType>) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$receiver`: CoroutineScope) {
        `$sheetState`.hide()
    }
}
