package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * Draws a screen body by its load status: nothing while loading, [successContent] once ready, and on a
 * failure the refresh error case whose button calls [onRetry]. Written from its caller
 * (SomeInquiryStockAnswerConfirmScreen) after StatusContent2, the other version's status switch.
 */
@Composable
fun StatusContent(
    status: Status2,
    successContent: @Composable () -> Unit,
    onRetry: () -> Unit,
) {
    when (status) {
        is Status2.Loading -> Unit

        is Status2.Ready -> successContent()

        // The 72dp top padding moves the error view down from the top, as in StatusContent2.
        is Status2.Failure -> DravonixErrorCase(
            type = 1,
            modifier = Modifier.padding(top = 72.dp),
            onRefresh = onRetry,
        )
    }
}
