/*
 * Turns fixed horizontal and vertical insets into Compose PaddingValues, with value equality on
 * both insets.
 */
package net.dravonix.designsystem.internal.textarea

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp

import net.dravonix.designsystem.internal.textfield.TextFieldPaddings

internal class TextAreaPaddingsImpl(
    private val horizontal: Dp,
    private val vertical: Dp,
) : TextFieldPaddings {

    @Composable
    override fun padding(enabled: Boolean, focused: Boolean): State<PaddingValues> {
        // Both enabled and focused are ignored, so the padding never changes with state. For 16 dp
        // and 13 dp this gives 16 dp left and right and 13 dp top and bottom.
        return rememberUpdatedState(PaddingValues(horizontal = horizontal, vertical = vertical))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Only the exact same class can be equal.
        if (other == null || other::class != this::class) return false
        other as TextAreaPaddingsImpl

        if (horizontal != other.horizontal) return false
        if (vertical != other.vertical) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both Dp hashes with the usual multiplier of 31, which keeps it consistent with
        // equals.
        var result = horizontal.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }
}
