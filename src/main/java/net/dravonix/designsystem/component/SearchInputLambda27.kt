/*
 * Captures a TextFieldValue query, its text field state, a focus requester, the callbacks and the
 * shared focus flag, then calls SearchInputVariant01TextField with them when invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * updateQuery takes a whole TextFieldValue, which carries the selection and composition range
 * along with the text.
 */
class SearchInputLambda27(
    private val currentQuery: TextFieldValue,
    private val textFieldState: DravonixTextFieldState,
    private val focusRequester: FocusRequester,
    private val updateQuery: (TextFieldValue) -> Unit,
    private val onSearch: () -> Unit,
    private val clearQuery: () -> Unit,
    private val isFocused: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInputVariant01TextField(
            currentQuery, textFieldState, focusRequester, updateQuery,
            onSearch, clearQuery, isFocused
        )
    }
}
