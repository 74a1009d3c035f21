/*
 * No-argument callback that asks its FocusRequester to move focus to the attached component.
 */
package app.network

import androidx.compose.ui.focus.FocusRequester

internal class RequestFocusAction(private val focusRequester: FocusRequester) : () -> Unit {
    override fun invoke() {
        this.focusRequester.requestFocus()
    }
}
