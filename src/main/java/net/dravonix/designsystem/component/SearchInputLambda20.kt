/*
 * Packs fifteen arguments into a composable function object that calls SearchInputLabeledRestart
 * with them on each invocation, so the call can be handed around and run later inside composition.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * resendFavoriteRequest sits second, between currentQuery and updateQuery. Because
 * mergeScrollValues is also a String, swapping the two would still compile.
 */
class SearchInputLambda20(
    private val currentQuery: String,
    private val resendFavoriteRequest: String,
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
        // Fields are forwarded in declaration order, and the three trailing integers are passed
        // through unchanged.
        SearchInputLabeledRestart(
            currentQuery, resendFavoriteRequest, updateQuery, onSearch,
            modifier, formatters, setupAutofill, mergeScrollValues, handleRightFilterIconClick,
            lastOffset, options, clearQuery, changed, changed1, defaults
        )
    }
}
