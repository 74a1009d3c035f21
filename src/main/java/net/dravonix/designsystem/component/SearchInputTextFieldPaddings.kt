/*
 * Supplies the search input's inner padding under the DravonixTextFieldPaddingValues contract. The
 * start edge depends on whether the field is decorated. Focus has no effect on the result. The
 * chosen PaddingValues is wrapped with rememberUpdatedState, so recomposing with a different flag
 * updates the same State. equals and hashCode compare both Dp sizes.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldPaddingValues

/**
 * DRAVONIX Search Input TextField Paddings
 *
 * @param decoratedStart start padding when decorated
 * @param horizontal start, end padding
 */
internal class SearchInputTextFieldPaddings internal constructor(
    private val decoratedStart: Dp,
    private val horizontal: Dp,
) : DravonixTextFieldPaddingValues {

  @Composable
  override fun padding(
    isDecorated: Boolean,
    isFocused: Boolean,
  ): State<PaddingValues> {
    return rememberUpdatedState(
      if (isDecorated) {
        // Decorated case: start 12.dp and horizontal 8.dp give start 12, end 8, and top and bottom
        // stay 0.
        PaddingValues(
          start = this.decoratedStart,
          end = this.horizontal,
        )
      } else {
        PaddingValues(horizontal = this.horizontal)
      },
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (javaClass != other.javaClass) return false

    other as SearchInputTextFieldPaddings

    if (decoratedStart != other.decoratedStart) return false
    return horizontal == other.horizontal
  }

  override fun hashCode(): Int {
    // Hashes the same two fields equals checks, so equal instances always hash alike.
    return decoratedStart.hashCode() * 31 + horizontal.hashCode()
  }
}
