/*
 * Renders the list header as a full-width ExpirationHeader built from the state's tab labels.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HeaderItemContent(
    state: ExpirationScreenState,
) {
    ExpirationHeader(
        state.tabs,
        Modifier.fillMaxWidth(),
    )
}
