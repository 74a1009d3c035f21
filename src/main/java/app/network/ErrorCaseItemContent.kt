/*
 * Builds the content lambda for a lazy-list item but composes nothing itself. The lambda shows the
 * failure's message 72dp down and calls onRetry when retry is clicked.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * Both status and onRetry are captured in the returned lambda, so a different failure needs a new
 * call.
 */
@Suppress("FunctionName")
fun ErrorCaseItemContent(
    status: Status.Failure,
    onRetry: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    DravonixErrorCase(
        errorMessage = status.message,
        modifier = Modifier.padding(top = 72.dp),
        onClickRetry = onRetry,
    )
}
