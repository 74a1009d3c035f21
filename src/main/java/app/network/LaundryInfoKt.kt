/*
 * Draws a laundry-information section for a goods detail screen: a full-width column padded 16 dp
 * at the sides holds a title row, a divider, and a four-column grid built from the given items.
 * Spacing is fixed, with 16 dp above the grid and 28 dp below it.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid

/**
 * The out projection lets callers pass a list of any LaundryItem subtype.
 */
@Composable
fun GoodsDetailLaundryInfoCompose(
    items: ImmutableList<out LaundryItem>
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = stringResource(ResourceIds2.StringIds.loc_text_1564),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
        }

        HorizontalDivider(DravonixColor.g100)
        VerticalSpacer(16.dp)
        VerticalGrid(
            modifier = Modifier.fillMaxWidth(),
            columns = 4,
            verticalSpacing = 16.dp,
            horizontalSpacing = 9.dp,
        ) {
            // LaundryInfoCompose(items) returns a function value that is called at once with no
            // arguments, so whatever it emits becomes the grid's content.
            LaundryInfoCompose(items)()
        }

        VerticalSpacer(28.dp)
    }
}
