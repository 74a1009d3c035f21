/*
 * Stacks a sticky header block over a 48dp row that shows a fixed label followed by a count, on a
 * full-width design-system background. Every parameter has an empty default, so the composable can
 * be placed with no arguments. The header gets its own remembered list state, and item selection
 * is dropped here instead of being passed up.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun StickyCompose(
    summary: UsageSummary = UsageSummary(),
    count: Int = 0,
    onClick: () -> Unit = { },
    onFilterChange: (FilterGroup) -> Unit = { },
    onMoreClick: () -> Unit = { }
) {
    // The list state is remembered in this composable, so it survives recomposition but is not
    // shared with any caller.
    val state = rememberLazyListState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // onItemSelect is given an empty lambda, so items picked inside the layer have no effect
        // through this composable.
        StickyLayer(
            summary,
            state,
            Modifier,
            onClick = onClick,
            onItemSelect = { },
            onFilterChange = onFilterChange,
            onMoreClick = onMoreClick
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DravonixText(
                text = "미확인 주문 ",
                style = DravonixFont.b2r14,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                color = DravonixColor.g100
            )

            // formatCount turns the raw count into the displayed text; even the default count of 0
            // is formatted and shown.
            DravonixText(
                text = formatCount(count),
                style = DravonixFont.b2sb14,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = DravonixColor.g100
            )
        }
    }
}
