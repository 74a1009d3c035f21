/*
 * Supplies a second fixed colour and padding style for a text area from DravonixColor tokens
 * during composition. Compared with TextArea01Styles, the focused border uses the grey g10 instead
 * of primary04, the idle border uses g20, and the disabled background uses g10.
 */
package net.dravonix.designsystem.internal.textarea

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import net.dravonix.designsystem.internal.textfield.TextFieldColors
import net.dravonix.designsystem.internal.textfield.TextFieldColorsImpl
import net.dravonix.designsystem.internal.textfield.TextFieldPaddings
import net.dravonix.designsystem.theme.DravonixColor

internal object TextArea02Styles {

    @Composable
    @ReadOnlyComposable
    fun colors(): TextFieldColors {
        // Every other role takes the same token as in the other two styles, including error for
        // the delete fill and the emphasized warning.
        return TextFieldColorsImpl(
            borderFocused = DravonixColor.g10,
            borderIdle = DravonixColor.g20,
            bgEnabled = DravonixColor.g05,
            bgDisabled = DravonixColor.g10,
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
     * Returns the same shared paddings as the other text area styles.
     */
    @Composable
    @ReadOnlyComposable
    fun paddings(): TextFieldPaddings = defaultTextAreaPaddings
}
