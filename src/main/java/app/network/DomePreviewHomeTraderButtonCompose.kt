/*
 * Renders a full-width filled button labelled with a localized string, with an empty lambda as its
 * click handler.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.btnFilledSemiMedium01

@Composable
fun DomePreviewHomeTraderButtonCompose() {
    btnFilledSemiMedium01(stringResource(StringIds.loc_text_339), {}, modifier = Modifier.fillMaxWidth())
}
