/*
 * Bundles fifteen arguments, with the query as a TextFieldValue, and calls SearchInputValueRestart
 * with them whenever this composable function object is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * label sits right after the query here. Since the call is positional, reordering fields would
 * feed wrong values wherever types coincide, such as label and mergeScrollValues.
 */
class SearchInputLambda4(
    private val currentQuery: TextFieldValue,
    private val label: String,
    private val updateQuery: (TextFieldValue) -> Unit,
    private val onSearch: () -> Unit,
    private val modifier: Modifier,
    private val formatters: Int,
    private val setupAutofill: MutableInteractionSource,
    private val mergeScrollValues: String,
    private val handleRightFilterIconClick: DravonixTextFieldState,
    private val lastOffset: FocusRequester,
    private val keyboardController: SoftwareKeyboardController,
    private val clearQuery: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Order matches the constructor, with keyboardController filling the slot other wrappers
        // fill with options. The three trailing integers pass through as given.
        SearchInputValueRestart(
            currentQuery, label, updateQuery, onSearch,
            modifier, formatters, setupAutofill, mergeScrollValues, handleRightFilterIconClick,
            lastOffset, keyboardController, clearQuery, changed, changed1, defaults
        )
    }
}
