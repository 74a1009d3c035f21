/*
 * Composable that renders a full-width CommentField driven by a TextFieldConfig. Text and focus
 * come from the config's state, and the Dome flag is derived from its presentation. Submission
 * goes through SubmitIfNotEmpty.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

/** Comment input field shown inside the comment bottom sheet. */
class CommentFieldContent(
    private val config: TextFieldConfig,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onFocus: () -> Unit,
    private val onSubmit: () -> Unit,
    private val requester: FocusRequester
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommentField(
            value = config.state.value,
            onValueChange = onValueChange,
            isDome = config.presentation == TextFieldConfig.Presentation.Dome,
            isFocused = config.state.isFocused,
            scrollTrigger = onFocus,
            onSubmit = remember(config, onSubmit) {
                // remember keeps the same wrapper until config or onSubmit changes, so
                // CommentField is not handed a new submit callback on every recomposition.
                SubmitIfNotEmpty(config, onSubmit)
            },
            requester = requester,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
