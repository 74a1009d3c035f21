/*
 * Shows the ranking as a full-size bottom sheet with a localized title, passing the state and the
 * single onClick callback to the sheet content and building the dismiss action from that same
 * callback.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun RankingBottomSheetScreen(
    state: RankingState = RankingState(),
    onClick: (RankingClickEvent) -> Unit = {},
) {
    BottomSheet(
        modifier = Modifier
            .fillMaxSize()
            .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(color = DravonixColor.primary04),
        onDismissRequest = remember(onClick) { RankingDismissAction(onClick) },
        title = stringResource(id = R.string.loc_rank_74),
        content = {
            RankingSheetContent2(
                state = state,
                onClick = onClick,
            )
        },
    )
}
