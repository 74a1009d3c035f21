/*
 * Wraps a call to SearchInputTextField as a composable function that takes no arguments. The seven
 * values it needs are fixed when the object is built and reused on every invocation.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

class SearchInputLambda12(
    private val currentQuery: String,
    private val textFieldState: DravonixTextFieldState,
    private val focusRequester: FocusRequester,
    private val updateQuery: (String) -> Unit,
    private val onSearch: () -> Unit,
    private val clearQuery: () -> Unit,
    private val isFocused: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go out in the same order the constructor takes them.
        SearchInputTextField(currentQuery, textFieldState, focusRequester, updateQuery, onSearch, clearQuery, isFocused)
    }
}
