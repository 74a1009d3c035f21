/*
 * Freezes fifteen arguments for SearchInputVariant01Restart into a composable function object, so
 * the call can be stored and later replayed from composition with exactly these values.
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
 * The query and its updater use TextFieldValue, which keeps the selection and composition range
 * with the text. label and mergeScrollValues are the only String fields, so mixing them up would
 * still compile.
 */
class SearchInputLambda28(
    private val currentQuery: TextFieldValue,
    private val updateQuery: (TextFieldValue) -> Unit,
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
        // Order matches the constructor, including onSearch after options, and changed, changed1
        // and defaults pass through unchanged.
        SearchInputVariant01Restart(
            currentQuery, updateQuery, modifier, label, formatters,
            setupAutofill, mergeScrollValues, handleRightFilterIconClick, lastOffset,
            options, onSearch, clearQuery, changed, changed1, defaults
        )
    }
}
