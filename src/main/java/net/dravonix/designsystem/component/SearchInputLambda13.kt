/*
 * Captures fourteen values and passes them to SearchInputRestart whenever this composable function
 * object is invoked, so the call can be stored and run later from composition.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * The fields never change after construction, so a different query or callback needs a new
 * instance.
 */
class SearchInputLambda13(
    private val currentQuery: String,
    private val updateQuery: (String) -> Unit,
    private val onSearch: () -> Unit,
    private val modifier: Modifier,
    private val formatters: Int,
    private val setupAutofill: MutableInteractionSource,
    private val mergeScrollValues: String,
    private val handleRightFilterIconClick: DravonixTextFieldState,
    private val lastOffset: FocusRequester,
    private val options: SoftwareKeyboardController,
    private val clearQuery: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All fourteen fields are passed in declaration order, and changed, changed1 and defaults
        // go through untouched as integers.
        SearchInputRestart(
            currentQuery, updateQuery, onSearch, modifier,
            formatters, setupAutofill, mergeScrollValues, handleRightFilterIconClick, lastOffset,
            options, clearQuery, changed, changed1, defaults
        )
    }
}
