/*
 * Renders a full-width filled tonal button labelled with a localized string, passing taps to the
 * caller's click handler, which does nothing by default.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium02

@Composable
fun DomePreviewHomeStoreInfoButtonCompose(
    onClick: () -> Unit = {}
) {
    btnFilledTonalSemiMedium02(
        stringResource(StringIds.loc_thunder_67),
        onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}
