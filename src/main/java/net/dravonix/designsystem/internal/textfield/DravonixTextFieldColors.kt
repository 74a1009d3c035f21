/*
 * Declares the colors a text field reads while composing, each returned as a Compose State<Color>.
 * They cover background, text, placeholder, helper, label and outline. Most roles accept a
 * DravonixTextFieldState, and the Boolean overloads cover some of the same roles from plain flags.
 * The outline color also needs the focus flag. The interface is marked @Stable for Compose.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface DravonixTextFieldColors {

  @Composable
  fun backgroundColor(
    state: DravonixTextFieldState,
  ): State<Color>

  /**
   * The Boolean overloads serve callers that have no DravonixTextFieldState.
   */
  @Composable
  fun backgroundColor(
    isEnabled: Boolean,
  ): State<Color>

  @Composable
  fun textColor(
    state: DravonixTextFieldState,
  ): State<Color>

  @Composable
  fun textColor(
    isEnabled: Boolean,
  ): State<Color>

  @Composable
  fun placeholderTextColor(
    state: DravonixTextFieldState,
  ): State<Color>

  /**
   * Helper text color depends only on the error flag.
   */
  @Composable
  fun helperTextColor(
    isError: Boolean,
  ): State<Color>

  /**
   * Takes no input, so the label color cannot vary with field state.
   */
  @Composable
  fun labelTextColor(): State<Color>

  @Composable
  fun outlineColor(
    state: DravonixTextFieldState,
    isFocused: Boolean,
  ): State<Color>

  @Composable
  fun outlineColor(
    isEnabled: Boolean,
    isFocused: Boolean,
    isError: Boolean,
  ): State<Color>
}
