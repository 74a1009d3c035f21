/*
 * Draws one date-group row of the expiration list as a tappable container made from a
 * ParcelableState, with a thick divider below every date group except the last.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DateGroupItemContent(
    state: ExpirationScreenState,
    onTabSelected: (Int) -> Unit,
    item: ListViewType,
    index: Int,
) {
    // Only date groups are counted here. For items [header, dateA, label, dateB] this is [dateA,
    // dateB], so tapping dateB reports 1, not 3.
    val dateList =
        state.items.filterIsInstance<ParcelableState>()
    val modifier1: Modifier =
        Modifier
            .fillMaxWidth()
    // The caller must pass a ParcelableState, because any other item makes this cast throw.
    val model = item as ParcelableState
    ExpirationContainer(
        formatDate(model.columnName, "yyyy-MM-dd"),
        model.columnValue,
        model.currentTabIndex,
        modifier1
            .clickable { onTabSelected(dateList.indexOf(item)) }
            .padding(16.dp),
    )
    // Position of this row among date groups only, on the same scale as dateList; the last date
    // group gets no divider.
    if (dateList.size - 1 > dateList.indexOf(item)) {
        HorizontalDivider(
            color = DravonixColor.g10,
            thickness = 8.dp,
        )
    }
}
