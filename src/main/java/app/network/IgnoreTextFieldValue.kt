/*
 * No-op TextFieldValue handler that drops any edit passed to it.
 */
package app.network

import androidx.compose.ui.text.input.TextFieldValue

class IgnoreTextFieldValue : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {}
}
