/*
 * Lays out each store of a group side by side in one row. Each column shows a store card above a
 * one-line name, and clicking the column passes that store to onStoreClick. The row runs as
 * BoxWithConstraints content so it can read maxWidth, and spacing is a plain Float converted to
 * dp.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixFont

class RecommendedStoreRow(
    private val spacing: Float,
    private val group: StoreGroup,
    private val onStoreClick: (StoreInfo2) -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    /**
     * This count only sizes the columns. group.stores is not limited to it, and every store still
     * gets a column of this width.
     */
    private val columns = 4

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Width of one column once the gaps between the columns are taken out.
        val itemWidth = (scope.maxWidth - ((columns - 1) * spacing).dp) / columns
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.Top,
        ) {
            for (store in group.stores) {
                Column(
                    modifier = Modifier
                        .width(itemWidth)
                        .clickable(onClick = remember(onStoreClick, store) { StoreClickAction(onStoreClick, store) }),
                ) {
                    // The card gets its own BoxWithConstraints so that its content can read the
                    // column's width constraints.
                    BoxWithConstraints(content = StoreCardContent(store))
                    VerticalSpacer(8.dp)
                    // The name is cut to one line with an ellipsis when it is too wide for the
                    // column, and the 2 dp side padding keeps it off the column edges.
                    DravonixText(
                        store.name,
                        DravonixFont.b4r12,
                        Modifier.padding(horizontal = 2.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
