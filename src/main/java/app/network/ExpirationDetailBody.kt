package app.network

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.DetailSelection.ExpirationItem
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.TopBar
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.icon.CartIcon24
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

/**
 * The expired-stock detail's sheet and body (ExpirationDetailScreen's two slots), in source form:
 * the compiled-form pieces (ExpirationDetailContent.java, ExpirationScreenContent.java and the pager
 * and list classes they name) were written against other versions of the screen state.
 */

/** The sheet: the orders of the option chosen on a page; an order's tap hands its number on. */
@Composable
fun ExpirationDetailContent(
    state: ExpirationDetailUiState,
    onLongItem: (Long) -> Unit,
    onBack: () -> Unit,
) {
    ExpirationOptionsBottomSheet(
        title = state.bottomSheet.title,
        tickerCode = state.bottomSheet.soldOutMessage,
        options = state.bottomSheet.optionItems,
        onOrderClicked = onLongItem,
        onTxFinished = onBack,
    )
}

/**
 * The top bar (title with the page counter, the cart with its badge) over a pager of one page an
 * expiry date: the date and its goods total, then each goods and its options. Pulling a page down
 * reloads it ([onClick]); reaching its end asks the next page ([onSelect]). A goods tap opens its
 * detail ([onLongText]), an option tap hands the date, the goods and the option on ([onItemChanged]).
 */
@Composable
fun ExpirationScreenContent(
    state: ExpirationDetailUiState,
    onHidden: () -> Unit,
    pagerState: PagerState,
    onClick: (Int) -> Unit,
    onSelect: (Int) -> Unit,
    onItemChanged: (Long, Long, ExpirationItem) -> Unit,
    onLongText: (Long, String) -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopWithContent(
        topBar = {
            // "(1/3)" after the title while there is more than one date.
            val counter = if (state.items.size > 1) "(${pagerState.currentPage + 1}/${state.items.size})" else ""
            TopBar(
                onBackClick = { backDispatcher?.onBackPressed() },
                title = "${stringResource(ResourceIds2.StringIds.loc_jennie_202)} $counter",
                actions = { CartIcon24(count = state.isBadgeVisible, onClick = onHidden) },
            )
        },
        mainContent = {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().background(DravonixColor.primary04),
            ) { page ->
                val detail = state.items[page]
                val groups by detail.pager.items.collectAsState()
                val loading by detail.pager.processing.collectAsState()
                SwipeRefresh(refreshing = loading, modifier = Modifier.fillMaxSize(), onRefresh = { onClick(page) }) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        item(key = "top") {
                            DravonixText(
                                text = "${AppUtils.formatDate(detail.expiryDate, "yyyy-MM-dd")} (${detail.totalCount})",
                                style = DravonixFont.b2sb14,
                                modifier = Modifier.padding(16.dp),
                            )
                        }
                        groups.forEachIndexed { index, goods ->
                            item(key = "goods_${index}_${goods.id}") {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onLongText(goods.id, goods.title) }
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                ) {
                                    DravonixText(text = goods.title, style = DravonixFont.b2sb14)
                                    DravonixText(text = goods.subtitle, style = DravonixFont.b3r13, color = DravonixColor.g80)
                                }
                            }
                            goods.items.forEachIndexed { optionIndex, option ->
                                item(key = "option_${index}_${goods.id}_$optionIndex") {
                                    DravonixText(
                                        text = "${option.label.ifEmpty { option.fallbackLabel }} / ${option.subtitle} : ${option.remoteData}",
                                        style = DravonixFont.b3r13,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { onItemChanged(detail.expiryDate, goods.id, option) }
                                            .padding(horizontal = 24.dp, vertical = 6.dp),
                                    )
                                }
                            }
                        }
                        if (groups.isNotEmpty() && !loading) {
                            item(key = "more") {
                                LaunchedEffect(groups.size) { onSelect(page) }
                            }
                        }
                    }
                }
            }
        },
    )
}
