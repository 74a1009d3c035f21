/*
 * Shows the rank-metric bottom sheet, sizing it from the current window and resolving the state's
 * category string resources before handing state, labels and the caller's onEvent to
 * RankMetricSheetContent. Dismissing the sheet reports DomeRankMetricEvent.Dismiss through the
 * same onEvent.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DomeRankMetricBottomSheet(
    state: DomeRankMetricState = DomeRankMetricState(),
    onEvent: (DomeRankMetricEvent) -> Unit = {},
) {
    // The window height is in pixels and is converted to dp here; e.g. 2000px at density 2 gives
    // 1800px, which is 900dp, so the 675dp cap applies.
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // 90% of the window height, capped at 675dp
    val sheetHeight = min(
        675.dp,
        with(density) { (windowInfo.containerSize.height * 0.9f).toInt().toDp() }
    )
    // stringResource only works inside composition, so category ids are resolved to text here
    // rather than in the content.
    val categories = state.categories.map { stringResource(it) }

    BottomSheet(
        modifier = Modifier
            .height(sheetHeight)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04),
        onDismissRequest = { onEvent(DomeRankMetricEvent.Dismiss) },
        title = "내 랭킹 지표"
    ) {
        RankMetricSheetContent(
            state = state,
            categories = categories,
            onEvent = onEvent
        )
    }
}
