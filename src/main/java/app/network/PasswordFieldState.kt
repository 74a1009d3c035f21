/*
 * Holds an immutable snapshot of a password field's UI state. Every field has a default, so
 * PasswordFieldState() is an empty, disabled, hidden field with DENIED status and no items.
 */
package app.network

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

data class PasswordFieldState(
    val status: ChatRoomHolder.ChatRoomStatus = ChatRoomHolder.ChatRoomStatus.DENIED,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false,
    val isVisible: Boolean = false,
    val isChecked: Boolean = false,
    val isError: Boolean = false,
    val text: TextFieldValue = TextFieldValue(""),
    val isPasswordVisible: Boolean = false,
    val focusRequester: FocusRequester = FocusRequester(),
    val isFocused: Boolean = false,
    val items: List<String>? = null
)
