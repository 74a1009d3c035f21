/*
 * Supplies a third fixed colour and padding style for a text area from DravonixColor tokens. It
 * matches TextArea01Styles in every role except the disabled background, which is primary04 here
 * instead of g20. That is the same token the focused border uses.
 */
package net.dravonix.designsystem.internal.textarea

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import net.dravonix.designsystem.internal.textfield.TextFieldColors
import net.dravonix.designsystem.internal.textfield.TextFieldColorsImpl
import net.dravonix.designsystem.internal.textfield.TextFieldPaddings
import net.dravonix.designsystem.theme.DravonixColor

internal object TextArea03Styles {

    @Composable
    @ReadOnlyComposable
    fun colors(): TextFieldColors {
        // The placeholder, assistive text, timer and warning roles match the other two styles, so
        // a change meant for all text areas must be made in each file.
        return TextFieldColorsImpl(
            borderFocused = DravonixColor.primary04,
            borderIdle = DravonixColor.g10,
            bgEnabled = DravonixColor.g05,
            bgDisabled = DravonixColor.primary04,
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
