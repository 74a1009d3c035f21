/*
 * No-argument callback that requests focus through its FocusRequester each time it is invoked.
 */
package app.network

import androidx.compose.ui.focus.FocusRequester

internal class RequestFocusRetryAction(private val focusRequester: FocusRequester) : () -> Unit {
    override fun invoke() {
        this.focusRequester.requestFocus()
    }
}
