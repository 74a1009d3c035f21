/*
 * Builds a full-screen store order list under a custom top bar, with no state of its own. A Column
 * stacks the top bar above the shared order list screen. The bar has a back arrow and title on the
 * left and a read-all text button as its action. Every callback, the list state and the header and
 * footer slots pass straight through to the children. The header and footer default to
 * OrderListWithStoreComposables content.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

/**
 * Every parameter except state has a default, so callers can supply only the callbacks they need.
 * Omitted callbacks do nothing, and an omitted title leaves the bar showing only the arrow.
 */
@Composable
fun SomeStoreOrderListWithDomeScreen(
    state: SomeStoreOrderListUiState,
    title: String = "",
    isEditable: Boolean = false,
    onBackClick: () -> Unit = {},
    onReadAllClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
    onPageSelected: (Int) -> Unit = {},
    onItemClick: (SomeStoreOrderListItemUiModel) -> Unit = { },
    onItemChatClick: (SomeStoreOrderListItemUiModel) -> Unit = {},
    onItemDetailClick: (SomeStoreOrderListItemUiModel) -> Unit = {},
    onLoadMore: () -> Unit = {},
    header: @Composable () -> Unit = { OrderListWithStoreComposables.headerContent() },
    footer: @Composable () -> Unit = { OrderListWithStoreComposables.footerContent() },
) {
    // The column fills the whole screen and lays out its children top-down from the start edge, so
    // the bar always sits above the list.
    Column(
        modifier =
            Modifier
                .fillMaxSize(),
        verticalArrangement =
            Arrangement.Top,
        horizontalAlignment =
            Alignment.Start,
    ) {
        // The top bar variant has no built-in back button, so the back arrow is drawn inside the
        // title slot instead. The read-all button in the action slot is shifted 20 dp along x by
        // its offset.
        DravonixTopBarNoBackButton(
            modifier =
                Modifier
                    .fillMaxWidth(),
            title = {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    horizontalArrangement =
                        Arrangement.spacedBy(
                            8.dp,
                        ),
                    verticalAlignment =
                        Alignment.CenterVertically,
                ) {
                    // This 24 dp arrow is the only element that triggers onBackClick. The Row's
                    // spacedBy puts 8 dp between it and the title.
                    Icon(
                        id =
                            R.drawable.ic_arrow_left,
                        size =
                            24.dp,
                        tint =
                            DravonixColor.G100,
                        onClick =
                            onBackClick,
                    )
                    // The title is limited to one line and cut with a middle ellipsis, so both the
                    // start and the end of a long title stay visible.
                    DravonixText(
                        text = title,
                        style =
                            DravonixFont.sh3sb16,
                        color =
                            DravonixColor.G100,
                        textOverflowEffect =
                            TextOverflow.MiddleEllipsis,
                        maxLines =
                            1,
                    )
                }
            },
            action = {
                btnTextSmall04(
                    text = "전체 읽음",
                    onClick = onReadAllClick,
                    modifier =
                        Modifier.offset(
                            20.dp,
                        ),
                )
            },
        )
        // currentIndex and isLoading are fixed here at 0 and false rather than taken from callers.
        // Every other argument, including state, header and footer, is passed through unchanged.
        SomeStoreOrderListScreen(
            state = state,
            currentIndex =
                0,
            isEditable =
                isEditable,
            isLoading =
                false,
            onLoadMore =
                onLoadMore,
            onSortClick =
                onSortClick,
            onPageSelected =
                onPageSelected,
            onItemClick =
                onItemClick,
            onItemChatClick =
                onItemChatClick,
            onItemDetailClick =
                onItemDetailClick,
            onSearchClick =
                onSearchClick,
            header =
                header,
            footer =
                footer,
        )
    }
}
