/*
 * Draws a full-width column of tappable rows, one per string resource id, under an 8dp top spacer.
 * Each row shows the text for its id and hands that same id back through onClick, so callers
 * identify the chosen item by its resource id rather than by its position.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun MenuList(
    modifier: Modifier,
    items: ImmutableList<Int>,
    onClick: (Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(8.dp)

        // With an empty list only the spacer is drawn on the background; duplicate ids produce
        // duplicate rows that report the same id.
        items.forEach { stringId ->
            Box(
                Modifier.fillMaxWidth().height(48.dp).clickable(onClick = remember(onClick, stringId) { { onClick(stringId) } }),
                contentAlignment = Alignment.TopStart
            ) {
                DravonixText(
                    text = stringResource(stringId),
                    style = DravonixFont.sh3r16,
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp),
                    color = DravonixColor.g100
                )
            }
        }
    }
}
