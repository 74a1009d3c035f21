/*
 * Holds every argument of one search bar call in immutable fields and, as a (Composer, Int) ->
 * Unit function, forwards them with the supplied composer and int to restartSearchBar each time it
 * is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// Restarts the SearchBar composable with the captured arguments when its scope recomposes.
class SearchBarLambda6(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val onSearch: () -> Unit,
    val modifier: Modifier,
    val readOnly: Int,
    val interactionSource: MutableInteractionSource,
    val hint: String,
    val state: DravonixTextFieldState,
    val focusRequester: FocusRequester,
    val softwareKeyboardController: SoftwareKeyboardController?,
    val onClear: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The fields are fixed at construction, so repeated invocations replay identical arguments;
     * only composer and force change per call.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Arguments are positional, and readOnly, changed, changed1, defaults and force are all
        // Int, so a reordering would still compile but pass wrong values.
        restartSearchBar(
            value,
            onValueChange,
            onSearch,
            modifier,
            readOnly,
            interactionSource,
            hint,
            state,
            focusRequester,
            softwareKeyboardController,
            onClear,
            changed,
            changed1,
            defaults,
            composer,
            force,
        )
    }
}
