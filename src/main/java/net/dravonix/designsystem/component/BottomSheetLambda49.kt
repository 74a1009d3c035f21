/*
 * Stores seven bottom sheet arguments once and forwards all of them on every call, followed by the
 * received Composer and Int, to `BottomSheet$lambda$3`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomSheetLambda49(
    val text: String,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val subText: String,
    val isDismissible: Boolean,
    val minHeight: Int,
    val maxHeight: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        `BottomSheet$lambda$3`(text, modifier, onClick, subText, isDismissible, minHeight, maxHeight, p1, p2)
        return Unit
    }
}
