/*
 * Holds the regular image chip's values, captured when the object is built, as a callable row
 * body. When it is invoked inside a row, it hands them to coreRegularImageChipRowContent along
 * with the RowScope, Composer and int it receives.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Row content of the regular image chip; forwards the captured values to the chip's content body. */
internal class CoreImageChipLambda0(
    val text: String?,
    val textRes: Int,
    val enabled: Boolean,
    val align: TextAlign?,
    val style: TextStyle,
    val contentDescription: String?,
    val content: (@Composable () -> Unit)?,
    val iconRes: Int?,
    val tint: Color?,
    val onClick: (() -> Unit)?,
    val state0: State<Color>,
    val state1: State<Color>,
    val state2: State<Color>,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Arguments are matched by position. The three State<Color> fields share one type, so
        // swapping them here would still compile.
        coreRegularImageChipRowContent(
            text, textRes, enabled, align, style, contentDescription, content, iconRes, tint, onClick,
            state0, state1, state2, rowScope, composer, changed
        )
    }
}
