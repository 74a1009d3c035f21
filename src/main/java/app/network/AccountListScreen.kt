/*
 * Draws the account management screen: a fixed top bar above a pull-to-refresh area whose content
 * depends on the three-way state.loaded flag. A null flag shows nothing, false shows
 * state.errorMessage in a scrollable box, and true shows the account pane above a register button.
 * The screen keeps no state of its own beyond a remembered scroll position, so refresh status and
 * every event go through the caller's parameters. The list rows are built by ItemLookup and
 * ListItemRowContent, and both read the same accounts list.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * onItemClick is handed unchanged to ListItemRowContent, which decides which Int it receives.
 */
@Composable
internal fun AccountListScreen(
    state: MemoListState,
    isRefreshing: Boolean,
    onHeaderClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    onRegisterClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
    ) {
        DravonixTopBar(title = "내 계좌번호 관리")

        SwipeRefresh(
            refreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            when {
                // Nothing is shown until the load result is known
                state.loaded == null -> Unit

                // The error box gets its own remembered vertical scroll state, so a long error
                // message can scroll inside the refresh area.
                state.loaded == false -> Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    ErrorCaseCompose(
                        message = state.errorMessage
                    )
                }

                else -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(DravonixColor.primary04)
                ) {
                    // weight(1f) gives this box whatever height is left after the unweighted
                    // button column below, so the register button stays at the bottom however long
                    // the list is.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(DravonixColor.primary04),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A successful load with zero accounts shows a fixed message instead of
                        // the list, and the register button below still appears.
                        if (state.accounts.isEmpty()) {
                            ErrorCaseCompose(
                                message = "등록된 계좌가 없습니다.\n계좌를 등록해주세요."
                            )
                        } else {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(DravonixColor.primary04),
                                contentPadding = PaddingValues(bottom = 74.dp)
                            ) {
                                // The header stays pinned while rows scroll. It shows the count as
                                // text, so three accounts give "3", and it shows the edit button
                                // only when at least one account has isDomeBank set.
                                stickyHeader {
                                    AccountListTitleCompose(
                                        subtitle = state.accounts.size.toString(),
                                        showEditButton = state.accounts.any { it.isDomeBank },
                                        onEditClick = onHeaderClick,
                                    )
                                }

                                // This zero-height item sits between the header and the first row
                                // and takes no visible space.
                                item {
                                    Spacer(Modifier.height(0.dp))
                                }

                                // With key = null, rows are keyed by position, so a reordered list
                                // is matched by index and not by account.
                                val accounts = state.accounts
                                items(
                                    count = accounts.size,
                                    key = null,
                                    contentType = ItemLookup(accounts),
                                    itemContent = ListItemRowContent(accounts, onItemClick),
                                )
                            }
                        }
                    }

                    // Being unweighted, this column is measured before the weighted list box,
                    // which keeps the divider and button fully visible.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DravonixColor.primary04)
                    ) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = DravonixColor.g30
                        )
                        btnFilledLarge01(
                            text = "계좌 등록하기",
                            onClick = onRegisterClick,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                        )
                    }
                }
            }
        }
    }
}
