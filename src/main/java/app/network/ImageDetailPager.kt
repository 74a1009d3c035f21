package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton

/**
 * The image detail screen's top bar (its compiled-form pieces are TopBarTextLambda and
 * TopBarIconLambda): the "current / total" counter, a download icon when [isRead] is set, and the
 * close icon.
 */
@Composable
fun ImageDetailPager(
    currentPage: Int,
    totalCount: Int,
    isRead: Boolean,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    DravonixTopBarNoBackButton(
        modifier = Modifier.statusBarsPadding(),
        title = "$currentPage / $totalCount",
        titleColor = DravonixColor.primary04,
        backgroundColor = DravonixColor.primary05,
        rightContent = {
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                if (isRead) {
                    Icon(id = R.drawable.ic_download_2, size = 24.dp, onClick = onClick, tint = DravonixColor.primary04)
                }
                Icon(id = R.drawable.ic_x, size = 24.dp, onClick = onClose, tint = DravonixColor.primary04)
            }
        },
    )
}
