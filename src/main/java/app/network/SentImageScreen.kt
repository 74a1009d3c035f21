/*
 * Shows a pull-to-refresh, three-column grid of shared images grouped under date headers, with a
 * fixed notice item for the no-photos case. The list in state.items goes straight into
 * InfiniteGridList, and each entry's runtime type decides both its cell span and what it draws.
 * CommonScaffoldCompose handles refresh through isRefreshing and onRefresh. The grid's fetchMore
 * hook calls onSendClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteGridList
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as dateFormat


@Composable
fun SentImageScreen(
    state: ReadHolder2 = ReadHolder2(),
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    onSendClick: () -> Unit = {},
    onImageClick: (ParcelableStringList) -> Unit = {},
) {
    CommonScaffoldCompose(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        header = {},
        isRefreshing = isRefreshing,
        onRefresh = onRefresh
    ) {
        // One value drives both the grid width and the full-row span below, so changing it keeps
        // headers and the notice spanning the whole row.
        val columns = 3

        InfiniteGridList(
            list = state.items,
            columns = columns,
            fetchMore = onSendClick,
            modifier = Modifier
                .fillMaxWidth().weight(1f),
            span = { _, _, item ->
                // Images take one cell; date headers and the empty notice span the whole row
                GridItemSpan(
                    if (item is ParcelableStringList) 1 else columns
                )
            },

            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)

        ) { index, item ->
            when(item) {
                is ParcelableStringList -> {
                    // An item with no entries gives an empty URL, and isSingle is then false
                    // because the count is 0. With three entries, the first is shown and isSingle
                    // is false. Only exactly one entry makes it true.
                    val uri = item.items.firstOrNull() ?: ""
                    val isSingle = item.items.count() == 1
                    // Keyed on the callback and the item, so the same lambda instance is reused
                    // across recompositions until either of them changes.
                    val onclick: () -> Unit = remember(onImageClick, item) { { onImageClick(item) } }
                    SentImageItem(
                        imageUrl = uri,
                        isSingleImage = isSingle,
                        onClick = onclick
                    )
                }
                is LongValue -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        // The header block is 8dp above, a 32dp row and 4dp below, so 44dp tall
                        // before the grid's own 4dp spacing.
                        VerticalSpacer(8.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(32.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // item.value goes through the toTimeString alias with the pattern
                            // yyyy.MM.dd, so each header shows only the day.
                            DravonixText(
                                text = item.value.dateFormat("yyyy.MM.dd"),
                                style = DravonixFont.b2sb14,
                                color = DravonixColor.g70
                            )
                        }
                        VerticalSpacer(4.dp)
                    }

                }
                is TypedLabel -> {
                    // offset moves the notice 72dp down only when it is drawn, so its measured
                    // size and the grid's layout stay the same.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = 72.dp)
                    ErrorCase("채팅룸에 공유된 사진이 없습니다.", ErrorCaseState.NOTICE, modifier = modifier)
                }
            }
            // This Boolean is the content lambda's result. It is true for the three handled types
            // and false for any other item, which draws nothing.
            item is ParcelableStringList || item is LongValue || item is TypedLabel
        }
    }
}
