package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase

/**
 * The payment history list's row for its TypedLabel (the empty first page), written from its one
 * caller (PaymentListItemContent, which hands it the screen's retry/subscribe action): the list's
 * own empty notice, its icon answering a tap with [retry].
 */
@Composable
fun LoadingIndicator(retry: () -> Unit) {
    ErrorCase(
        stringResource(ResourceIds2.StringIds.loc_text_711),
        Modifier.fillMaxWidth().padding(vertical = 72.dp),
        onClick = retry,
    )
}
