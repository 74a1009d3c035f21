/*
 * Holds fifteen values for SearchInput01Restart and makes that call on invocation, so the call can
 * be passed along and run later.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * label and mergeScrollValues are both Strings, and formatters, changed, changed1 and defaults are
 * all Ints. Misplacing one of them among others of its own type still compiles.
 */
class SearchInputLambda38(
    private val currentQuery: String,
    private val updateQuery: (String) -> Unit,
    private val modifier: Modifier,
    private val label: String,
    private val formatters: Int,
    private val setupAutofill: MutableInteractionSource,
    private val mergeScrollValues: String,
    private val handleRightFilterIconClick: DravonixTextFieldState,
    private val lastOffset: FocusRequester,
    private val options: SoftwareKeyboardController,
    private val onSearch: () -> Unit,
    private val clearQuery: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position in declaration order.
        SearchInput01Restart(
            currentQuery, updateQuery, modifier, label, formatters,
            setupAutofill, mergeScrollValues, handleRightFilterIconClick, lastOffset,
            options, onSearch, clearQuery, changed, changed1, defaults
        )
    }
}
