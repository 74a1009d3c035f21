/*
 * Declares how a text field resolves each of its colors as Compose State, so composables reading
 * them update when a color changes. Text, outline and background colors come in two forms: one
 * keyed by separate flags, and one keyed by DravonixTextFieldState.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
internal interface TextFieldColors {

    @Composable
    fun textColor(enabled: Boolean): State<Color>

    /**
     * Returns the placeholder color used inside the input.
     */
    @Composable
    fun placeholderTextColor(state: DravonixTextFieldState): State<Color>

    @Composable
    fun helperTextColor(isError: Boolean): State<Color>

    @Composable
    fun labelTextColor(): State<Color>

    /**
     * Enabled and error are independent flags here, whereas in the state overload ERROR already
     * counts as enabled.
     */
    @Composable
    fun outlineColor(
        enabled: Boolean,
        isError: Boolean,
        focused: Boolean
    ): State<Color>

    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    // State-driven overloads
    @Composable
    fun textColor(state: DravonixTextFieldState): State<Color>

    /**
     * Focus stays separate because DravonixTextFieldState does not track it.
     */
    @Composable
    fun outlineColor(state: DravonixTextFieldState, focused: Boolean): State<Color>

    @Composable
    fun backgroundColor(state: DravonixTextFieldState): State<Color>
}
