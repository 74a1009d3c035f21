/*
 * Captures ten values, including a content slot, a Long color value and its own `$changed`. On
 * each call it forwards them with the received Composer and Int to
 * `BottomSheetOption24_3csKH6Y$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class BottomSheetLambda66(
    val text: String,
    val onClick: () -> Unit,
    val content: @Composable () -> Unit,
    val isFirst: Boolean,
    val isSecond: Boolean,
    val minHeight: Int,
    val colorValue: Long,
    val isThird: Boolean,
    val maxHeight: Int,
    val `$changed`: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        // `$changed` is the stored field and goes before p1 and p2, so both Ints reach the callee.
        `BottomSheetOption24_3csKH6Y$lambda$1`(
            text, onClick, content, isFirst, isSecond, minHeight, colorValue, isThird, maxHeight, `$changed`,
            p1, p2
        )
        return Unit
    }
}
