/*
 * Fills the space it gets with a g10 background and centres one column inside it. The column holds
 * a 32dp rotating loading icon in g60, an 8dp gap and a g70 status text saying the video is being
 * registered. When onRefresh is given, a 24dp gap and a large filled refresh button follow, and
 * tapping the button calls onRefresh.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.IconRotating
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun VideoEncodingPlaceholderCompose(
    onRefresh: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.g10),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconRotating(
                R.drawable.ic_loading_filled,
                DravonixColor.g60,
                Modifier.size(32.dp)
            )

            VerticalSpacer(8.dp)

            DravonixText(
                "영상이 등록중입니다.",
                style = DravonixFont.b2r14,
                color = DravonixColor.g70
            )

            // When onRefresh is null, both the gap and the button are left out and the column ends
            // at the text.
            onRefresh?.let { refresh ->
                VerticalSpacer(24.dp)
                btnFilledLarge01(
                    "새로고침",
                    onClick = refresh,
                    leadingIcon = R.drawable.ic_refresh_1
                )
            }
        }
    }
}
