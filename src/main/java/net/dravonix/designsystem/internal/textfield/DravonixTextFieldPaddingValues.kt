package net.dravonix.designsystem.internal.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State

/**
 * DRAVONIX TextField Padding values
 */
@Stable
interface DravonixTextFieldPaddingValues {

  /**
   * Padding Values 반환
   */
  @Composable
  fun padding(
    isDecorated: Boolean,
    isFocused: Boolean,
  ): State<PaddingValues>
}
