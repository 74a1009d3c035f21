/*
 * Holds six bottom sheet header arguments fixed at construction and forwards them on every call,
 * followed by the received Composer and Int, to `BottomSheetHeader$lambda$2`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomSheetLambda65(
    val text: String,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val isDismissible: Boolean,
    val minHeight: Int,
    val maxHeight: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        `BottomSheetHeader$lambda$2`(text, modifier, onClick, isDismissible, minHeight, maxHeight, p1, p2)
        return Unit
    }
}
