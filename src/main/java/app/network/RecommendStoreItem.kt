/*
 * Draws one row of a store list as a full-width column: a top separator, the store info, then the
 * goods section inset by 16dp. A tap anywhere on the row calls onClick, while a tap on an item
 * inside the goods section passes the Int that GoodsContainer reports on to onSelect.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun RecommendStoreItem(
    type: Int,
    name: String,
    labels: List<String>,
    subtitle: String,
    date: String,
    status: String,
    items: List<StoreItem2>,
    code: String,
    isEnabled: Boolean,
    onClick: () -> Unit = {},
    onSelect: (Int) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Type 1 gets only a small top gap; every other item is separated by a divider
        if (type == 1) {
            // For example, a row with type 1 starts with 8dp of space above the info, while a row
            // of any other type gets a 16dp-inset G20 divider and then 20dp of space.
            VerticalSpacer(height = 8.dp)
        } else {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = DravonixColor.G20
            )
            VerticalSpacer(height = 20.dp)
        }

        // Arguments go in under other names: subtitle becomes address, date becomes snsCount,
        // status becomes recallCount and code becomes extra.
        InfoContainer(
            modifier = Modifier.fillMaxWidth(),
            title = name,
            tags = labels,
            address = subtitle,
            snsCount = date,
            recallCount = status,
            extra = code
        )

        VerticalSpacer(height = 16.dp)

        // isEnabled only sets showDebugInfo on the goods section; the row stays clickable whatever
        // its value.
        GoodsContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            items = items,
            showDebugInfo = isEnabled,
            onItemClick = onSelect
        )

        // A fixed 20dp gap closes every row, whatever its type.
        VerticalSpacer(height = 20.dp)
    }
}
