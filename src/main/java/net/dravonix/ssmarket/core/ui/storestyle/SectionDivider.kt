/*
 * Draws a G20 horizontal rule with 8 dp of space above and below it, stacked in a Column that
 * takes the caller's modifier. The preview stretches it to full width.
 */
package net.dravonix.ssmarket.core.ui.storestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPreview
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun SectionDivider(
    modifier: Modifier = Modifier
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
) {
    // The spacers above and below are the same size, so the rule sits centred in the block.
    VerticalSpacer(8.dp)
    HorizontalDivider(color = DravonixColor.G20)
    VerticalSpacer(8.dp)
}

@DravonixPreview
@Composable
private fun Preview() = SectionDivider(modifier = Modifier.fillMaxWidth())
