package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.parcelize.Parcelize
import app.network.BulletInfoItem
import app.network.EnrollmentFilter
import app.network.EnrollmentRecord
import app.network.ListViewType
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.tabBarSegment01String
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/** The notice row that heads the canceled tab's records. */
@Parcelize
class NoticeItem : ListViewType(ListViewType.TYPE_MID)

/** The gap row under the bullet-info header. */
@Parcelize
class SpacerItem : ListViewType(ListViewType.TYPE_DIVIDER)

/**
 * The detail-cut home's body, in the order the activity hands its callbacks: the shoots left and the
 * membership's end date over the status tabs, one row per shoot request (goods detail, cancel, cancel
 * reason, image download), the history link, and the apply button under the list.
 */
@Composable
fun DetailCutHomeScreen(
    isRefreshing: Boolean,
    filter: EnrollmentFilter,
    onRefresh: () -> Unit,
    onApplyClick: () -> Unit,
    onTabClick: (Int) -> Unit,
    onLoadMore: () -> Unit,
    onGoodsClick: (Long, String) -> Unit,
    onCancelClick: (Long) -> Unit,
    onCancelInfoClick: (EnrollmentRecord) -> Unit,
    onHistoryClick: () -> Unit,
    onDownloadClick: (Long) -> Unit,
) {
    SwipeRefresh(isRefreshing, Modifier.fillMaxSize().background(DravonixColor.primary04), onRefresh = onRefresh) {
        Box(Modifier.fillMaxSize()) {
            InfiniteList(filter.items, onLoadMore, values = PaddingValues(0.dp, 0.dp, 0.dp, 80.dp)) { _, item ->
                when (item) {
                    is BulletInfoItem -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text("남은 촬영 ${filter.count}회 · ${filter.keyword}")
                        TextButton(onClick = onHistoryClick) { Text("이용 내역") }
                        tabBarSegment01String(filter.labelTexts, filter.selectedIndex, Modifier.fillMaxWidth(), onTabClick)
                    }
                    is NoticeItem -> Text("취소된 신청은 같은 회차 안에서만 수량이 복구됩니다.", Modifier.padding(16.dp))
                    is EnrollmentRecord -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text("${item.name} · ${item.status.value}")
                        Text(item.startDate)
                        Row {
                            TextButton(onClick = { onGoodsClick(item.courseId, item.name) }) { Text("상품 보기") }
                            if (item.status == EnrollmentRecord.EnrollmentStatus.REQUESTED) {
                                TextButton(onClick = { onCancelClick(item.id) }) { Text("신청 취소") }
                            }
                            if (item.status == EnrollmentRecord.EnrollmentStatus.CANCELED_BY_ADMIN) {
                                TextButton(onClick = { onCancelInfoClick(item) }) { Text("취소 사유") }
                            }
                            if (item.status == EnrollmentRecord.EnrollmentStatus.ENROLLED) {
                                TextButton(onClick = { onDownloadClick(item.id) }) { Text("이미지 저장") }
                            }
                        }
                    }
                    is SpacerItem -> Box(Modifier.fillMaxWidth().padding(4.dp))
                    else -> return@InfiniteList false
                }
                true
            }
            btnFilledLarge01("촬영 신청", onApplyClick, Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(8.dp))
        }
    }
}
