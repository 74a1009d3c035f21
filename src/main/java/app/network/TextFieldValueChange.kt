/*
 * A text field change callback that discards every new TextFieldValue it receives.
 */
package app.network

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueChange : Function1<TextFieldValue, Unit> {
    override operator fun invoke(value: TextFieldValue) = Unit
}
