/*
 * Shows a notice section: a heading row with an outlined small button at its end, and under it the
 * given strings drawn as a bulleted list by labeledTextBullet01. A button click is passed straight
 * to onButtonClick, and the composable holds no state of its own.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.component.btnOutlineSmall06
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun NotificationContainer(
    items: ImmutableList<String>,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the heading all the row width the button does not use, which keeps
            // the button against the end edge.
            DravonixText(
                text = stringResource(StringIds.loc_text_1891),
                style = DravonixFont.sh2sb18,
                modifier = Modifier.weight(1f),
                color = DravonixColor.G100
            )
            btnOutlineSmall06(
                text = stringResource(StringIds.loc_text_449),
                onClick = onButtonClick,
                modifier = Modifier
            )
        }
        labeledTextBullet01(items)
    }
}
