/*
 * Lays out the pay list screen body from a Contents state as a full-size column. When the state
 * holds stores, a shared container draws the list and tabs and takes most of the height. A bottom
 * bar with a divider and a pay button showing the total sits under it, and with no stores a notice
 * replaces both. The class is itself a composable lambda, so a caller builds it with its state and
 * callbacks and then invokes it inside composition.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

// Pay list body: the store list with a pay button, or an empty notice.
internal class PayListContent2(
    private val state: PayListState,
    private val onItemClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val tabContent1: @Composable () -> Unit,
    private val tabContent2: @Composable () -> Unit,
    private val tabContent3: @Composable () -> Unit,
    private val tabContent4: @Composable () -> Unit,
    private val tabContent5: @Composable () -> Unit,
    private val onRowSelect: (Int) -> Unit,
    private val onRowDelete: (Int) -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val onRetry: () -> Unit,
    private val onValueChange: (Market) -> Unit,
    private val onFilterChange: (InputBarcodeMode) -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onPayClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Locals mirror every constructor property, so the composable body below reads plain
        // values.
        val state = state
        val onItemClick = onItemClick
        val onSearchClick = onSearchClick
        val tabContent1 = tabContent1
        val tabContent2 = tabContent2
        val tabContent3 = tabContent3
        val tabContent4 = tabContent4
        val tabContent5 = tabContent5
        val onRowSelect = onRowSelect
        val onRowDelete = onRowDelete
        val onPageChange = onPageChange
        val onRetry = onRetry
        val onValueChange = onValueChange
        val onFilterChange = onFilterChange
        val onEmptyAction = onEmptyAction
        val onSubmit = onSubmit
        val onPayClick = onPayClick
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = androidx.compose.ui.Modifier.fillMaxSize()
        ) {
            // Unchecked cast: the caller must pass a Contents state, and any other PayListState
            // subtype throws ClassCastException here during composition.
            val contents = state as PayListState.Contents
            // The stores list alone decides the branch; an empty list shows the notice and no pay
            // button.
            if (contents.stores.isNotEmpty()) {
                // Every constructor callback except onPayClick is forwarded here. weight(1f) from
                // the column scope lets the container take all height left once the unweighted
                // bottom bar is measured, which keeps the pay button at the bottom.
                PayListContentContainer.Content(
                    curState = contents,
                    onItemClick = onItemClick,
                    onSearchClick = onSearchClick,
                    tabContent1 = tabContent1,
                    tabContent2 = tabContent2,
                    tabContent3 = tabContent3,
                    tabContent4 = tabContent4,
                    tabContent5 = tabContent5,
                    onRowSelect = onRowSelect,
                    onRowDelete = onRowDelete,
                    onPageChange = onPageChange,
                    onRetry = onRetry,
                    onValueChange = onValueChange,
                    onFilterChange = onFilterChange,
                    onEmptyAction = onEmptyAction,
                    onSubmit = onSubmit,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .weight(1.0f)
                )
                // Unweighted, so it takes only its own height beneath the weighted container.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                ) {
                    HorizontalDivider(
                        color = DravonixColor.g30,
                        weight = 1.0.dp
                    )
                    // The label is the localized text followed by a space and, in parentheses, the
                    // KRW symbol and the formatted total. For a total of 12000 it reads the text,
                    // then " (", the symbol, formatAmount applied to 12000, and ")". onPayClick is
                    // used only by this button.
                    btnFilledLarge01(
                        text = stringResource(ResourceIds2.StringIds.loc_text_2609) + " (${Currency.KRW.symbol}${contents.totalAmount().formatAmount()})",
                        onClick = onPayClick,
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.0.dp, vertical = 12.0.dp)
                    )
                }
            } else {
                // Shown when stores is empty: a NOTICE with no reload action, padded 72 dp from
                // the top and full width.
                ErrorCase(
                    textTitle = stringResource(ResourceIds2.StringIds.loc_text_2570),
                    textDesc = stringResource(ResourceIds2.StringIds.loc_text_2400),
                    state = ErrorCaseState.NOTICE,
                    modifier = androidx.compose.ui.Modifier
                        .padding(top = 72.0.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}
