/*
 * Draws one restock option as a tappable row: a checkbox icon, then a bordered box holding a round
 * thumbnail, the option name, a vertical divider and the size. Selection comes only from
 * option.isSelected, which picks the click callback, the border color and the text weight. The row
 * keeps no state of its own, so the caller must pass a new option to show a change.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
internal fun Option(
    option: RestockOption,
    onUnselectedClick: () -> Unit,
    onSelectedClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer padding comes before clip and clickable, so the 13dp and 4dp margin stays outside
    // the ripple area, while the 2dp inner padding is inside it. The callback is chosen from the
    // current isSelected, so tapping a selected row fires onSelectedClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(
                onClick = if (option.isSelected) onSelectedClick else onUnselectedClick
            )
            .padding(vertical = 2.dp, horizontal = 2.dp)
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        CheckBoxIcon(
            isSelected = option.isSelected,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // fillMaxSize takes the width left after the checkbox and the 8dp spacer, and fills the
        // 44dp content height. The border is g100 when selected and g20 otherwise.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04, RoundedCornerShape(6.dp))
                .border(
                    1.dp,
                    if (option.isSelected) DravonixColor.g100 else DravonixColor.g20,
                    RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonComposeImage(
                url = option.imageUrl,
                modifier = Modifier
                    .size(24.dp)
                    .clip(shape = CircleShape)
            )

            Spacer(modifier = Modifier.width(10.dp))

            // The weights 151 and 72 split the space left after the fixed-width image, spacers and
            // divider, so the name gets about 151/223 (roughly 68%) and the size the rest. Both
            // texts cut off at one line with an ellipsis.
            DravonixText(
                modifier = Modifier.weight(151f),
                text = option.name,
                style = if (option.isSelected) DravonixFont.b2sb14 else DravonixFont.b2r14,
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The divider gets a plain modifier, so any size or padding passed to Option stays on
            // the outer row.
            VerticalDivider(DravonixColor.g20, Modifier, 1.dp)

            // There is no gap before the divider, so the name's slot runs right up to it; only the
            // size gets 16dp of space after it.
            Spacer(modifier = Modifier.width(16.dp))

            DravonixText(
                modifier = Modifier.weight(72f),
                text = option.size,
                style = if (option.isSelected) DravonixFont.b2sb14 else DravonixFont.b2r14,
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
