/*
 * Shows the given strings as a bulleted list that fills the width with 16dp padding on every side.
 * A thick 8dp divider in g10 follows, which separates this block from the content below it.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun Top(
    items: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        labeledTextBullet01(
            items,
            Modifier.fillMaxWidth().padding(16.dp),
        )
        HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
    }
}
