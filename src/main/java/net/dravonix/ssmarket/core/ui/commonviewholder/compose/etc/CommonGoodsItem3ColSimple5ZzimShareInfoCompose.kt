/*
 * Draws a goods item's zzim share info as a horizontal row holding an optional "MY" outline tag
 * and a "+count" label, spaced 2 dp apart and centered vertically. The two previews call it with a
 * count alone and with the tag plus a count.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.etc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagOutlineSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun CommonGoodsItem3ColSimple5ZzimShareInfoCompose(
    isVisible: Boolean = false,
    isMyTag: Boolean = false,
    count: Int = 0,
) {
    // The 1 dp minimum width and height keep the row at least 1 dp in each direction even when it
    // has no children.
    Row(
        modifier = Modifier
            .widthIn(min = 1.dp)
            .heightIn(min = 1.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row itself is always emitted; its content only when visible.
        if (!isVisible) return

        if (isMyTag) {
            TagOutlineSmall04(
                text = "MY",
            )
        }
        // A count of zero or below hides the label; a count of 5 shows "+5".
        if (count > 0) {
            DravonixText(
                text = "+$count",
                style = DravonixFont.C1r10,
                color = DravonixColor.G70,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // isVisible keeps its default of false here, so this preview draws only the empty row.
    CommonGoodsItem3ColSimple5ZzimShareInfoCompose(count = 5)
}

@Preview
@Composable
private fun Preview2() {
    CommonGoodsItem3ColSimple5ZzimShareInfoCompose(isMyTag = true, count = 4)
}
