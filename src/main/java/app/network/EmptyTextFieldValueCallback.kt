/*
 * Builds a callback that accepts any TextFieldValue and does nothing with it.
 */
package app.network

import androidx.compose.ui.text.input.TextFieldValue

private fun emptyTextFieldValueCallback(): (TextFieldValue) -> Unit = {}
