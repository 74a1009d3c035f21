/*
 * Captures a TextFieldValue query, text field state, focus requester, the callbacks and the shared
 * focus flag, and calls SearchInputVariant02TextField with them on invocation.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

class SearchInputLambda45(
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
        // Arguments follow the constructor order. updateQuery takes a full TextFieldValue, so the
        // selection and composition range travel with the text.
        SearchInputVariant02TextField(
            currentQuery, textFieldState, focusRequester, updateQuery,
            onSearch, clearQuery, isFocused
        )
    }
}
