/*
 * Draws a full-width footer on the primary04 background, with a thin divider across the top and
 * one large filled button beneath it. The click handler is passed straight through to the button.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

/**
 * onClick defaults to a no-op, so the footer can be shown without a handler and its button then
 * does nothing.
 */
@Composable
fun MyPageEditFooterCompose(onClick: () -> Unit = {}) {
    Column(modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04)) {
        // The divider comes first in the column, so it sits on the footer's top edge.
        HorizontalDivider(DravonixColor.g30)
        // The label comes from a string resource, and 24dp horizontal by 12dp vertical padding
        // insets the button inside the full-width column.
        btnFilledLarge01(
            stringResource(R.string.loc_text_2411),
            onClick,
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
        )
    }
}
