/*
 * Holds one address field's plain text, styled text, error message and label, each defaulting to
 * empty, as an immutable value.
 */
package app.network

import androidx.compose.ui.text.AnnotatedString

data class AddressFieldState(
    val text: String = "",
    val annotatedText: AnnotatedString = AnnotatedString(""),
    val error: String = "",
    val label: String = "",
) {
    override fun toString(): String =
        "fQC(onTransact=" + text + ", asInterface=" + annotatedText + ", asBinder=" + error + ", read=" + label + ")"
}
