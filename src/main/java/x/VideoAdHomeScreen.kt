package x

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.BulletInfoItem
import app.network.ShootItem
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/**
 * The video-ad home's body, in the order the activity hands its callbacks: the shoots left and the
 * membership's end with the requested shoots over the done shoots' list (an enrolled shoot's video
 * download), and the history link; written as the detail-cut home's body (DetailCutHomeScreen).
 */
@Composable
fun VideoAdHomeScreen(
    uiState: ShootState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onDownloadClick: (Long, String) -> Unit,
    onHistoryClick: () -> Unit,
) {
    SwipeRefresh(isRefreshing, Modifier.fillMaxSize().background(DravonixColor.primary04), onRefresh = onRefresh) {
        InfiniteList(uiState.confirmedShoots, onLoadMore) { _, item ->
            when (item) {
                is BulletInfoItem -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text("남은 촬영 ${uiState.remaining}회 · ${uiState.expirationDate}")
                    TextButton(onClick = onHistoryClick) { Text("이용 내역") }
                    uiState.requestedShoots.forEach { Text("${it.goodsName} · 촬영 신청") }
                }
                is ShootItem -> Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(item.goodsName, Modifier.weight(1f))
                    when {
                        item.status.isEnrolled() -> TextButton(onClick = { onDownloadClick(item.id, item.useCount) }) { Text("영상 다운로드") }
                        item.status.isDownloading() -> Text("다운로드 중")
                        else -> Text(item.status.name)
                    }
                }
                else -> return@InfiniteList false
            }
            true
        }
    }
}
