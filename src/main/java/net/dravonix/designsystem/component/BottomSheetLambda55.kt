/*
 * Captures twelve arguments for a two-button bottom sheet footer at construction. Each time it is
 * invoked, it forwards them unchanged, followed by the received Composer and Int, to
 * `BottomSheetFooterTwoButtons$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomSheetLambda55(
    val title: String,
    val subText: String,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val isFirst: Boolean,
    val isSecond: Boolean,
    val isThird: Boolean,
    val isFourth: Boolean,
    val isFifth: Boolean,
    val minHeight: Int,
    val maxHeight: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        // Arguments are passed by position, so their order here must follow the callee's parameter
        // list; the Composer and Int always come last.
        `BottomSheetFooterTwoButtons$lambda$1`(
            title, subText, onClick, onDismiss, modifier, isFirst, isSecond, isThird, isFourth, isFifth,
            minHeight, maxHeight, p1, p2
        )
        return Unit
    }
}
