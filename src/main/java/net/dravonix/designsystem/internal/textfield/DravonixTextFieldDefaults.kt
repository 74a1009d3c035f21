package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** The text field's text style, colours and the clear button. */
object DravonixTextFieldDefaults {
    val textStyle: TextStyle
        @Composable get() = DravonixFont.b2r14

    /** The gray X that empties the field. */
    @Composable
    fun TrailingRemoveIcon(onClick: () -> Unit?) {
        Icon(id = R.drawable.ic_x_circle_s_filled, size = 20.dp, onClick = { onClick() }, tint = DravonixColor.g40)
    }

    /** Gray background and text when disabled or read-only; error outline in ERROR; brand outline on focus. */
    val colors: DravonixTextFieldColors = object : DravonixTextFieldColors {
        @Composable
        override fun backgroundColor(state: DravonixTextFieldState): State<Color> = backgroundColor(state.isEnabled)

        @Composable
        override fun backgroundColor(isEnabled: Boolean): State<Color> =
            rememberUpdatedState(if (isEnabled) DravonixColor.primary04 else DravonixColor.g10)

        @Composable
        override fun textColor(state: DravonixTextFieldState): State<Color> =
            rememberUpdatedState(if (state == DravonixTextFieldState.DISABLED) DravonixColor.g50 else DravonixColor.g100)

        @Composable
        override fun textColor(isEnabled: Boolean): State<Color> =
            rememberUpdatedState(if (isEnabled) DravonixColor.g100 else DravonixColor.g50)

        @Composable
        override fun placeholderTextColor(state: DravonixTextFieldState): State<Color> = rememberUpdatedState(DravonixColor.g50)

        @Composable
        override fun helperTextColor(isError: Boolean): State<Color> =
            rememberUpdatedState(if (isError) DravonixColor.error else DravonixColor.g60)

        @Composable
        override fun labelTextColor(): State<Color> = rememberUpdatedState(DravonixColor.g80)

        @Composable
        override fun outlineColor(state: DravonixTextFieldState, isFocused: Boolean): State<Color> =
            outlineColor(state.isEnabled, isFocused, state == DravonixTextFieldState.ERROR)

        @Composable
        override fun outlineColor(isEnabled: Boolean, isFocused: Boolean, isError: Boolean): State<Color> =
            rememberUpdatedState(
                when {
                    isError -> DravonixColor.error
                    !isEnabled -> DravonixColor.g20
                    isFocused -> DravonixColor.primary01
                    else -> DravonixColor.g30
                }
            )
    }
}
