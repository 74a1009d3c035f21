/*
 * Carries a String query, text field state, focus requester, three callbacks and the shared
 * isFocused state into SearchInput01TextField each time it is invoked as a composable.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

class SearchInputLambda37(
    private val currentQuery: String,
    private val textFieldState: DravonixTextFieldState,
    private val focusRequester: FocusRequester,
    private val updateQuery: (String) -> Unit,
    private val onSearch: () -> Unit,
    private val clearQuery: () -> Unit,
    private val isFocused: MutableState<Boolean>
) : @Composable () -> Unit {
    /**
     * Values come only from construction, so a new query requires building a new instance.
     */
    @Composable
    override fun invoke() {
        SearchInput01TextField(
            currentQuery, textFieldState, focusRequester, updateQuery,
            onSearch, clearQuery, isFocused
        )
    }
}
