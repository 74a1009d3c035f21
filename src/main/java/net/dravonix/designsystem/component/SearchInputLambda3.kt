/*
 * Stores the inputs of SearchInputValueTextField, with the query held as a TextFieldValue, and
 * makes the call each time this object is invoked as a composable.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * focusRequester comes after updateQuery here, unlike SearchInputLambda27 and SearchInputLambda45.
 * It must stay in this slot because the call passes fields by position.
 */
class SearchInputLambda3(
    private val currentQuery: TextFieldValue,
    private val textFieldState: DravonixTextFieldState,
    private val updateQuery: (TextFieldValue) -> Unit,
    private val focusRequester: FocusRequester,
    private val onSearch: () -> Unit,
    private val clearQuery: () -> Unit,
    private val isFocused: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInputValueTextField(
            currentQuery, textFieldState, updateQuery, focusRequester,
            onSearch, clearQuery, isFocused
        )
    }
}
