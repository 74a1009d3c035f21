/*
 * Click action for the option at one index. A non-last option clears focus and is then clicked.
 * The last option is clicked again and unfocused when it is already selected; otherwise it gets
 * focus through the shared requester.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

internal class ItemFocusAction(
    private val index: Int,
    private val items: List<SurveyOption>,
    private val option: SurveyOption,
    private val onItemClick: (Int) -> Unit,
    private val focusManager: FocusManager,
    private val focusRequester: MutableState<FocusRequester>
) : Function0<Unit> {

    override fun invoke() {
        if (index == items.size - 1) {
            if (option.selected) {
                onItemClick(items.size - 1)
                focusManager.clearFocus()
            } else {
                // The requester is read from the state when the action runs, so the current
                // requester is used.
                focusRequester.value.requestFocus()
            }
        } else {
            focusManager.clearFocus()
            onItemClick(index)
        }
    }
}
