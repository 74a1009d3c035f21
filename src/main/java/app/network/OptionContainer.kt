/*
 * Renders one tappable option card: a weighted left column with the item's name (or its fallback)
 * above its code, a right-aligned column with a localized label above the amount, and a trailing
 * arrow icon. The arrow's rotation follows the selected flag. The caller owns both the selection
 * state and the click handler.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun OptionContainer(
    item: GoodsInfoUiModel.GoodsItemId,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Each time selected changes, the animation retargets between 0 and 180 degrees and
    // interpolates instead of jumping. The empty label only affects how the animation shows up in
    // tooling.
    val degree = animateFloatAsState(
        targetValue = if (selected) 180f else 0f,
        label = ""
    )

    // Modifier order matters here. Clipping before the background keeps the fill inside the
    // rounded corners. Putting clickable before padding makes the whole card, including the 12dp
    // inset, the touch target.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(DravonixColor.g10)
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all width left over after the unweighted spacers, right
            // column and icon are measured. This pushes those elements to the end of the row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DravonixText(
                    text = item.name
                        .ifEmpty {
                            // ifEmpty only replaces an empty string. A name made of spaces is
                            // still shown as is.
                            item.fallbackName
                        },
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.g100
                )
                DravonixText(
                    text = "(${item.code})",
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80
                )
            }
            HorizontalSpacer(width = 12.dp)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                DravonixText(
                    text = stringResource(id = LocaleR.string.loc_jennie_129),
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80
                )
                DravonixText(
                    text = item.amount.toString(),
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.secondary01
                )
            }
            HorizontalSpacer(width = 8.dp)
            Icon(
                id = R.drawable.ic_arrow_open,
                size = 16.dp,
                modifier = Modifier.graphicsLayer { rotationZ = degree.value },
                tint = DravonixColor.primary05
            )
        }
    }
}
