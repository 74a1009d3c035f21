/*
 * Shows one full-width tonal button inside a single-item lazy list, labels it from the session's
 * connected flag, and calls the supplied read callback on each click.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalMedium04

/**
 * Only onConnected is read from sessionState, and read is handed to the button unchanged, so the
 * caller decides what a click does.
 */
@Composable
internal fun SuccessContent(
    sessionState: BinderHolder.SessionState,
    read: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier,
    ) {
        // The list holds just this one item, padded 16dp on each side.
        item {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // Leaves a 16dp gap above the button.
                VerticalSpacer(16.dp)
                btnFilledTonalMedium04(
                    // The button label depends on whether the session is connected.
                    text = when {
                        sessionState.onConnected -> stringResource(ProductResources.string.loc_text_2478)
                        else -> stringResource(ProductResources.string.loc_text_698)
                    },
                    onClick = read,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
