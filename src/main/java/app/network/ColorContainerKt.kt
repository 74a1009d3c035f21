/*
 * Renders a titled section of color chips: a padded column with a heading string, a 20 dp gap,
 * then a ComposeContainer that holds the chips. The item list and the change callback go straight
 * through to ColorChipList, so any selection handling is done by the caller's onChange.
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
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
internal fun ColorContainer(
    items: ImmutableList<ColorChip>,
    modifier: Modifier = Modifier,
    onChange: FilterChange
) {
    // The padding is chained after the caller's modifier, so any size or padding the caller sets
    // applies outside these 16 dp and 20 dp insets.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = stringResource(R.string.loc_text_1467),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100_0d7
        )
        VerticalSpacer(height = 20.dp)
        // The chips get the full row width, with 8 dp between them across and 12 dp between rows.
        ComposeContainer(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 12.dp
        ) {
            ColorChipList(
                items = items,
                onChange = onChange
            )
        }
    }
}
