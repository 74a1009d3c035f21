/*
 * Supplies a fixed colour and padding style for a text area, built from DravonixColor theme
 * tokens. Both functions are read-only composables called during composition. This style uses
 * primary04 for the focused border, g10 for the idle border and g20 for the disabled background.
 */
package net.dravonix.designsystem.internal.textarea

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import net.dravonix.designsystem.internal.textfield.TextFieldColors
import net.dravonix.designsystem.internal.textfield.TextFieldColorsImpl
import net.dravonix.designsystem.internal.textfield.TextFieldPaddings
import net.dravonix.designsystem.theme.DravonixColor

internal object TextArea01Styles {

    @Composable
    @ReadOnlyComposable
    fun colors(): TextFieldColors {
        // A new TextFieldColorsImpl is built on every call and nothing is remembered, as a
        // ReadOnlyComposable may not remember or emit anything.
        return TextFieldColorsImpl(
            borderFocused = DravonixColor.primary04,
            borderIdle = DravonixColor.g10,
            bgEnabled = DravonixColor.g05,
            bgDisabled = DravonixColor.g20,
            tsEnabled = DravonixColor.g100,
            deleteFill = DravonixColor.error,
            placeholderEnabled = DravonixColor.g05,
            placeholderFocused = DravonixColor.g100,
            placeholderIdle = DravonixColor.g50,
            placeholderDisabled = DravonixColor.g80,
            assistiveText = DravonixColor.g70,
            timer = DravonixColor.g100,
            defaultWarning = DravonixColor.g70,
            emphasizedWarning = DravonixColor.error,
        )
    }

    /**
     * Returns the shared text area insets: 16 dp horizontally and 13 dp vertically.
     */
    @Composable
    @ReadOnlyComposable
    fun paddings(): TextFieldPaddings = defaultTextAreaPaddings
}
