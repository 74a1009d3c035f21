/*
 * Renders one recommended-store section: a gradient panel with a header label, a clickable group
 * title, a row of store cells, optional debug text and a refresh button. The caller's callbacks
 * are passed straight through. The title row calls onGroupClick with the whole group, each cell
 * calls onItemSelect with its own StoreInfo, and the button calls onRefresh. Cell widths are
 * computed from the width measured by BoxWithConstraints. Each cell's content comes from
 * StoreNameContent, which gets a constrained scope of its own.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineBgSemiMedium05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

/**
 * Every callback defaults to a no-op, so the section can be shown without any handlers.
 */
@Composable
fun RecommendedStoreListCompose(group: StoreGroup,
                                onGroupClick: (StoreGroup) -> Unit = {},
                                onItemSelect: (StoreInfo) -> Unit = {},
                                onRefresh: () -> Unit = {},
) {
    // The vertical gradient runs from g10 at the top to primary04 at the bottom, behind everything
    // including the button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        DravonixColor.g10, DravonixColor.primary04
                    )
                )
            ),

        ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {
            DravonixText(
                text = stringResource(id = StringIds.loc_cart_97),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g70
            )
            VerticalSpacer(2.dp)

            // The icon and the title together form one click target. The title is kept to one line
            // with an ellipsis, so a long group name cannot push the cells down.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onGroupClick(group) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    R.drawable.ic_home_filled,
                    size = 16.dp,
                    tint = DravonixColor.g100
                )
                HorizontalSpacer(2.dp)

                DravonixText(
                    text = group.title,
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            VerticalSpacer(16.dp)


            // The same gap is used as the row's spacing and is also subtracted from each cell's
            // width.
            val spaceBy = 4.dp
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {

                // Cell width derived from the available width of the list
                val itemsPerPage = 5
                val itemAndHorizontalPadding = 16.dp * 2
                val totalSpacing = itemAndHorizontalPadding * (itemsPerPage - 1)

                // For example, with maxWidth 360dp, totalSpacing is 32dp × 4 = 128dp, so itemWidth
                // = (360 − 128) / 5 = 46.4dp. Each cell is then 46.4 − 4 = 42.4dp wide.
                val itemWidth = (maxWidth - totalSpacing) / itemsPerPage
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spaceBy),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every entry of prdList gets a cell, in list order.
                    for (item in group.prdList) {
                        Column(
                            modifier = Modifier
                                .width(itemWidth - spaceBy)
                                .clickable { onItemSelect(item) },
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Wrapping the content in BoxWithConstraints gives StoreNameContent
                            // the receiver scope it needs for maxWidth and align.
                            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                                StoreNameContent(item)
                            }
                        }
                    }
                }

            }
            // The debug line appears only when the group's debugText is non-empty.
            if(group.debugText().isNotEmpty()) {
                TextGoodsItemDebug(debug = group.debugText())
            }

            VerticalSpacer(16.dp)

            // The button fills the width, and onRefresh is passed as its click handler unchanged.
            btnOutlineBgSemiMedium05(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = StringIds.loc_cart_96),
                leftDrawable = R.drawable.ic_refresh_1,
                onClick = onRefresh,
            )
        }
    }
}
