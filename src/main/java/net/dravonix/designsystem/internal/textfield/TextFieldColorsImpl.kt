package net.dravonix.designsystem.internal.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** The paddings of a text field's content, which may differ by enabled and focus. */
@Stable
internal interface TextFieldPaddings {
    @Composable
    fun padding(enabled: Boolean, focused: Boolean): State<PaddingValues>
}

/**
 * A text field's colour set. ts is the text colour; the placeholder colour depends on the state
 * (disabled, focused, idle); assistive is the helper text, emphasizedWarning its error colour.
 * deleteFill and timer colour the clear button and a countdown; defaultWarning the limit counter.
 */
@Immutable
internal class TextFieldColorsImpl(
    val borderFocused: Color,
    val borderIdle: Color,
    val bgEnabled: Color,
    val bgDisabled: Color,
    val tsEnabled: Color,
    val deleteFill: Color,
    val placeholderEnabled: Color,
    val placeholderFocused: Color,
    val placeholderIdle: Color,
    val placeholderDisabled: Color,
    val assistiveText: Color,
    val timer: Color,
    val defaultWarning: Color,
    val emphasizedWarning: Color,
) : TextFieldColors {
    @Composable
    override fun textColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) tsEnabled else placeholderDisabled)

    @Composable
    override fun placeholderTextColor(state: DravonixTextFieldState): State<Color> =
        rememberUpdatedState(if (state.isEnabled) placeholderIdle else placeholderDisabled)

    @Composable
    override fun helperTextColor(isError: Boolean): State<Color> =
        rememberUpdatedState(if (isError) emphasizedWarning else assistiveText)

    @Composable
    override fun labelTextColor(): State<Color> = rememberUpdatedState(tsEnabled)

    @Composable
    override fun outlineColor(enabled: Boolean, isError: Boolean, focused: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                isError -> emphasizedWarning
                enabled && focused -> borderFocused
                else -> borderIdle
            }
        )

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) bgEnabled else bgDisabled)

    @Composable
    override fun textColor(state: DravonixTextFieldState): State<Color> = textColor(state != DravonixTextFieldState.DISABLED)

    @Composable
    override fun outlineColor(state: DravonixTextFieldState, focused: Boolean): State<Color> =
        outlineColor(state.isEnabled, state == DravonixTextFieldState.ERROR, focused)

    @Composable
    override fun backgroundColor(state: DravonixTextFieldState): State<Color> = backgroundColor(state.isEnabled)
}
