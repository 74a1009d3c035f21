/*
 * Captures a modifier, a click handler, text, a flag, a column content slot and two height bounds,
 * then forwards them with the received Composer and Int to `BottomSheet$lambda$12`.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomSheetLambda58(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val text: String,
    val isDismissible: Boolean,
    val content: @Composable ColumnScope.() -> Unit,
    val minHeight: Int,
    val maxHeight: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        `BottomSheet$lambda$12`(modifier, onClick, text, isDismissible, content, minHeight, maxHeight, p1, p2)
        return Unit
    }
}
