package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A row of chips that wraps onto new lines (Compose FlowRow). The gaps go by three pairs of
 * names, as the filter containers name them: horizontalSpacing / horizontalGap / mainAxisSpacing
 * between chips of a line, verticalSpacing / verticalGap / crossAxisSpacing between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipFlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    horizontalGap: Dp = horizontalSpacing,
    verticalGap: Dp = verticalSpacing,
    mainAxisSpacing: Dp = horizontalGap,
    crossAxisSpacing: Dp = verticalGap,
    content: @Composable () -> Unit,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(mainAxisSpacing),
        verticalArrangement = Arrangement.spacedBy(crossAxisSpacing),
    ) {
        content()
    }
}
