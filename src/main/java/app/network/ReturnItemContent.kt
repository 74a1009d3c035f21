/*
 * Draws one lazy-list slot of the returns list and reports whether it drew anything. A
 * PlaybackState row gets a date header (thick G10 divider plus ReturnDate) only when
 * ReturnDateChangedCheck reports a date change. After that come a thin divider and a ReturnItemRow
 * wired to remembered click, long-click, select and dismiss actions. A TypedLabel slot instead
 * shows a notice-style ErrorCase whose text depends on usageSummary.hasError(). Any other item
 * type draws nothing and yields false.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

/**
 * The same pressedState and dialogState holders go into every row's long-click action, so all rows
 * share those two states.
 */
class ReturnItemContent(
    private val onClick: (PlaybackState) -> Unit,
    private val onSelect: (PlaybackState) -> Unit,
    private val onDismiss: (PlaybackState) -> Unit,
    private val usageSummary: UsageSummary,
    private val params: ReturnListParams,
    private val pressedState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int, ListViewType) -> Boolean {
    // Returns false for item types that have no content here.
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        item: ListViewType,
    ): Boolean =
        when (item) {
            is PlaybackState -> {
                //날짜
                val isDateChanged by remember(params, index, item) {
                    // Keyed on params, index and item, so the date check is rebuilt when this slot
                    // shows another item or position rather than on every recomposition.
                    derivedStateOf(ReturnDateChangedCheck(params, index, item))
                }

                // Example: rows [A, B, C], where A and B decode to the same date and C to another.
                // Headers appear above A (index 0 has no predecessor) and above C only.
                if (isDateChanged) {
                    HorizontalDivider(
                        color = DravonixColor.G10,
                        thickness = 8.dp,
                    )

                    ReturnDate(
                        item.date,
                    )
                }

                HorizontalDivider(
                    color = DravonixColor.G20,
                )
                // Each action is remembered with its callback and item as keys. ReturnItemRow
                // therefore gets the same lambda instances across recompositions until one of
                // those keys changes.
                val onClickAction: () -> Unit = remember(onClick, item) { ReturnItemClickAction(onClick, item) }
                val onLongClickAction: () -> Unit = remember(item) { ReturnItemLongClickAction(item, pressedState, dialogState) }
                val onSelectAction: () -> Unit = remember(onSelect, item) { ReturnItemSelectAction(onSelect, item) }
                val onDismissAction: () -> Unit = remember(onDismiss, item) { ReturnItemDismissAction(onDismiss, item) }
                ReturnItemRow(item, onClickAction, onLongClickAction, onSelectAction, onDismissAction)
                // true tells the caller this slot produced content.
                true
            }
            is TypedLabel -> {
                // With an error, two string resources are joined by a newline into one text.
                // Otherwise a single notice string is shown. Both branches use a 72dp top padding
                // and the NOTICE state.
                if (usageSummary.hasError()) {
                    ErrorCase(
                        modifier = Modifier.padding(
                            top = 72.dp,
                        ),
                        text = "${stringResource(ResourceIds2.StringIds.loc_text_378)}\n${stringResource(ResourceIds2.StringIds.loc_text_379)}",
                        state = ErrorCaseState.NOTICE,
                    )
                } else {
                    ErrorCase(
                        modifier = Modifier.padding(
                            top = 72.dp,
                        ),
                        text = stringResource(
                            ResourceIds2.StringIds.loc_claim_112,
                        ),
                        state = ErrorCaseState.NOTICE,
                    )
                }
                true
            }

            else -> false
        }
}
