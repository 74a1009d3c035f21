/*
 * Renders one row of the lazy order list and reports whether it handled the item's type. An order
 * row may begin with a date header, decided by DateChangedCheck and ItemNotOfTypeCheck through
 * remembered derivedStateOf, followed by a thin divider and OrderItemBody, whose callbacks are
 * remembered closures bound to this item. The empty-history marker shows one of two error notices,
 * chosen by choices.isSuccess(). Any other item type composes nothing and returns false.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.storeorderlist.some.compose.StoreOrderDateCompose

/**
 * Content of one order list row.
 *
 * Orders get an optional date header and the order body; the empty-list
 * marker gets an error case. Returns whether the item type was handled.
 */
internal class OrderListItemContent(
    private val onDetail: (ActionEvent.OrderListNavigationEvent) -> Unit,
    private val onSelect: (InternalConnectionItem) -> Unit,
    private val onFilter: (InternalConnectionItem) -> Unit,
    private val onAction: (InternalConnectionItem) -> Unit,
    private val onChange: (InternalConnectionItem) -> Unit,
    private val choices: ChoiceData,
    private val onTop: () -> Unit,
    private val holder: ListHolder,
) : @Composable LazyItemScope.(Int, ListItem) -> Boolean {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, item: ListItem): Boolean {
        return when (item) {
            is InternalConnectionItem -> {
                // Keyed on holder and index, so the check is rebuilt when this slot shows another
                // position.
                val isItemNotOfTypeCheck by remember(holder, index) { derivedStateOf(ItemNotOfTypeCheck(holder, index)) }
                // This is also keyed on item, because DateChangedCheck reads this item's date.
                // index must be the item's position in holder.items, or the previous-item lookup
                // compares the wrong neighbour.
                val isDateChanged by remember(holder, index, item) { derivedStateOf(DateChangedCheck(holder, index, item)) }

                // Header layout: an optional 8dp G10 divider, then the order's date. Both are
                // skipped when the date matches the previous order's date.
                if (isDateChanged) {
                    if (!isItemNotOfTypeCheck) {
                        HorizontalDivider(
                            color = DravonixColor.G10,
                            thickness = 8.dp,
                        )
                    }
                    StoreOrderDateCompose(item.orderedAt)
                }

                // Every order row gets this thin G20 divider above its body, whether or not it has
                // a header.
                HorizontalDivider(DravonixColor.G20)

                // Each callback is remembered on its source callback and the item, so it is
                // recreated when either one changes. onDetail puts only item.isGuest into the
                // navigation event.
                OrderItemBody(
                    item = item,
                    isBackEnabled = BackState.isBackEnabled,
                    onDetail = remember(onDetail, item) { { onDetail(ActionEvent.OrderListNavigationEvent(item.isGuest)) } },
                    onSelect = remember(onSelect, item) { { onSelect(item) } },
                    onFilter = remember(onFilter, item) { { onFilter(item) } },
                    onAction = remember(onAction, item) { { onAction(item) } },
                    onChange = remember(onChange, item) { { onChange(item) } }
                )
                // Returning true marks this type as handled; the else branch returns false without
                // composing anything.
                true
            }

            is EmptyHistoryItem -> {
                // On success a plain notice is shown; otherwise a refresh error appears, whose
                // button action is onTop.
                if (choices.isSuccess()) {
                    ErrorCase(
                        stringResource(R.string.loc_text_378) + "\n" + stringResource(R.string.loc_text_379),
                        ErrorCaseState.NOTICE,
                        Modifier
                            .padding(top = 72.dp)
                    )
                } else {
                    ErrorCase(
                        stringResource(R.string.loc_text_2539) + "\n" + stringResource(R.string.loc_text_828),
                        stringResource(R.string.loc_text_1386),
                        ErrorCaseState.REFRESH,
                        onTop,
                        Modifier.padding(top = 72.dp)
                    )
                }
                true
            }

            else -> false
        }
    }
}
