/*
 * Supplies fixed inner padding for the text area under DravonixTextFieldPaddingValues. Horizontal
 * is applied at start and end, and vertical at top and bottom. The decorated and focused flags do
 * not change it. rememberUpdatedState keeps one State per call site and updates its value when the
 * sizes change. equals and hashCode compare both Dp sizes.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldPaddingValues

/**
 * DRAVONIX TextArea TextField Paddings
 *
 * @param horizontal start, end padding
 * @param vertical top, bottom padding
 */
internal class TextAreaTextFieldPaddings internal constructor(
    private val horizontal: Dp,
    private val vertical: Dp,
) : DravonixTextFieldPaddingValues {

  @Composable
  override fun padding(
      isDecorated: Boolean,
      isFocused: Boolean,
  ): State<PaddingValues> {
    // Horizontal 16.dp and vertical 12.dp give 16 at start, 12 at top, 16 at end and 12 at bottom.
    return rememberUpdatedState(
        PaddingValues(
            horizontal = this.horizontal,
            vertical = this.vertical,
        ),
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (javaClass != other.javaClass) return false

    other as TextAreaTextFieldPaddings

    if (horizontal != other.horizontal) return false
    return vertical == other.vertical
  }

  override fun hashCode(): Int {
    return horizontal.hashCode() * 31 + vertical.hashCode()
  }
}
