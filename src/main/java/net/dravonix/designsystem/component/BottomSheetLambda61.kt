/*
 * Holds seven arguments for a one-button bottom sheet footer and replays them in the same order on
 * every call. The received Composer and Int are appended, and the call goes to
 * `BottomSheetFooterOneButton$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomSheetLambda61(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val isFirst: Boolean,
    val isSecond: Boolean,
    val minHeight: Int,
    val maxHeight: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        `BottomSheetFooterOneButton$lambda$1`(text, onClick, modifier, isFirst, isSecond, minHeight, maxHeight, p1, p2)
        return Unit
    }
}
