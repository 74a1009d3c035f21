/*
 * Stores a query, its text field state, focus handling and three callbacks, then calls
 * SearchInputLabeledTextField with them when invoked as a composable.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * isFocused is held by reference, so reads and writes through it reach the same MutableState
 * object the creator holds.
 */
class SearchInputLambda19(
    private val currentQuery: String,
    private val textFieldState: DravonixTextFieldState,
    private val updateQuery: (String) -> Unit,
    private val focusRequester: FocusRequester,
    private val onSearch: () -> Unit,
    private val clearQuery: () -> Unit,
    private val isFocused: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInputLabeledTextField(
            currentQuery, textFieldState, updateQuery, focusRequester,
            onSearch, clearQuery, isFocused
        )
    }
}
