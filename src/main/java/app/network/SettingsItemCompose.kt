/*
 * Draws one fixed-height, tappable settings row. A title on the left takes the remaining width, a
 * smaller secondary text sits on the right only when it is non-empty, and a tap anywhere on the
 * row calls onClick.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SettingsItemCompose(
    title: String,
    subtitle: String = "",
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the tap area also covers the 16dp horizontal inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable { onClick() }
            .padding(vertical = 0.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.b1r15,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = DravonixColor.g100
        )

        // An empty subtitle, which is the default, draws nothing, so the weighted title then fills
        // the whole row.
        subtitle.takeIf { it.isNotEmpty() }?.let { nonNullSubtitle ->
            DravonixText(
                text = nonNullSubtitle,
                style = DravonixFont.b3r13,
                color = DravonixColor.g50,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
