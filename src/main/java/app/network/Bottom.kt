/*
 * Draws a full-width bottom area with a thin divider above one large filled button, whose tap goes
 * straight to onClick. The button's label comes from a string resource, and the button is padded
 * 16dp at the sides and 12dp above and below.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun Bottom(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn first in the top-aligned column, so the line sits above the button and marks off
        // the button area from the content over it.
        HorizontalDivider(color = DravonixColor.G30)
        btnFilledLarge01(
            text = stringResource(R.string.loc_text_2271),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp))
    }
}
