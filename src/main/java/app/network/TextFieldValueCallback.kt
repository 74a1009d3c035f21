package app.network

import androidx.compose.ui.text.input.TextFieldValue

// Ignores every value it receives.
class TextFieldValueCallback : (TextFieldValue) -> Unit {

	/**
	 * Text changes are dropped, so any field using this callback never updates its text.
	 */
	override fun invoke(value: TextFieldValue) {}
}
