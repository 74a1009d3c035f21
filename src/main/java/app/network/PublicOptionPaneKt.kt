/*
 * Renders a required two-choice pane whose current value is held by the caller. Each chip reports
 * a fixed code through onSelect and is drawn selected only when the passed option equals that
 * code, so the pane keeps no state of its own.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

@Composable
fun PublicOptionPane(option: Long, onSelect: (Long) -> Unit) {
    Panel("공개방식 설정", required = true) { contentPadding ->
        Row(
            Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Code 1 goes with the public-for-all label. Any option other than 1 or 2, such as 0,
            // leaves both chips unselected.
            chipOutlineSquareLarge01(
                onClick = { onSelect(1L) },
                text = stringResource(FeatureR.string.public_for_all),
                modifier = Modifier.weight(1f),
                selected = option == 1L,
                textAlign = TextAlign.Center,
            )
            // With equal weight on both chips, each takes half of the row width.
            chipOutlineSquareLarge01(
                onClick = { onSelect(2L) },
                text = stringResource(LocaleR.string.loc_text_352),
                modifier = Modifier.weight(1f),
                selected = option == 2L,
                textAlign = TextAlign.Center,
            )
        }
        // Adds an 8dp gap below the row, inside the panel.
        VerticalSpacer(8.dp)
    }
}
