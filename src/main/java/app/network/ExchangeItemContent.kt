/*
 * Draws one row of the exchange list for the ListViewType it receives and returns whether that
 * type was handled. An ExchangeItem may first get a thick divider and a return-date header, chosen
 * by a derived state over DateChangeChecker. It then gets a thin divider and a CsReturnListItem
 * wired to four remembered click lambdas. A SentimentalMessage becomes a notice whose text depends
 * on usageSummary.isFiltered(). Any other type draws nothing and yields false.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * ExchangeScreenContent builds this with the screen's callbacks and shared state, then hands it to
 * InfiniteList as the per-row content. selectedState and checkedState are only forwarded to
 * ShowAndSelectAction and never read here.
 */
class ExchangeItemContent(
    private val onItemAction: (ExchangeItem) -> Unit,
    private val onItemSelect: (ExchangeItem) -> Unit,
    private val onAddressAction: (ExchangeItem) -> Unit,
    private val usageSummary: UsageSummary,
    private val exchangeListState: ExchangeListState,
    private val selectedState: MutableState<Long?>,
    private val checkedState: MutableState<MutableList<Long>?>
) : Function5<LazyItemScope, Int, ListViewType, Composer, Int, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        item: ListViewType,
        composer: Composer,
        changed: Int
    ): Boolean {
        @Suppress("NAME_SHADOWING") val onItemAction = this.onItemAction
        @Suppress("NAME_SHADOWING") val onItemSelect = this.onItemSelect
        @Suppress("NAME_SHADOWING") val onAddressAction = this.onAddressAction
        @Suppress("NAME_SHADOWING") val usageSummary = this.usageSummary
        @Suppress("NAME_SHADOWING") val exchangeListState = this.exchangeListState
        @Suppress("NAME_SHADOWING") val selectedState = this.selectedState
        @Suppress("NAME_SHADOWING") val checkedState = this.checkedState
        // Every exit must close this group and end the trace event. The early return for unknown
        // types does both itself, and the tail of the method does both for the other two branches.
        composer.startReplaceGroup(-354054606)
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-354054606, changed, -1, "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnExchangeScreen.kt:108)")
        }
        var handled = true
        if (item is ExchangeItem) {
            composer.startReplaceGroup(799084612)
            // The State is created only when this slot is empty, so later compositions reuse it.
            // derivedStateOf recomputes its value only when snapshot state read by its calculation
            // changes.
            var dateChanged = composer.rememberedValue()
            if (dateChanged == Composer.Empty) {
                dateChanged = derivedStateOf(DateChangeChecker(exchangeListState, index, item))
                composer.updateRememberedValue(dateChanged)
            }
            // When true, the row opens a new date block: a G10 divider with Dp(8), then the
            // return-date section. The else branch opens an empty group, so both branches take one
            // group and later slots line up.
            if ((dateChanged as State<Boolean>).value) {
                composer.startReplaceGroup(799777493)
                HorizontalDivider(
                    DravonixColor.G10,
                    null,
                    Dp(8.0f),
                    0,
                    composer,
                    384,
                    10
                )
                ReturnItemInfoSection(
                    item.returnDate,
                    composer,
                    0,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(800110960)
                composer.endReplaceGroup()
            }
            // This G20 divider is drawn above every ExchangeItem, whether or not the date header
            // was shown.
            HorizontalDivider(
                DravonixColor.G20,
                null,
                Dp(0.0f),
                0,
                composer,
                0,
                14
            )
            // Bits of the item's change flags; 256 means it is known to have changed
            val itemFlags = (changed and 0x380) xor 0x180

            // Worked values: changed = 0 gives itemFlags 0x180 = 384, above 256, so
            // composer.changed(item) decides. changed = 0x100 makes (changed and 0x180) == 256
            // true without asking the composer. changed = 0x180 gives itemFlags 0 and no item
            // change, so only a changed onItemAction rebuilds the lambda.
            val actionChanged = composer.changed(onItemAction)
            val itemChangedForAction = itemFlags > 256 && composer.changed(item) || (changed and 0x180) == 256
            // Each rememberedValue call reads the next slot in order, so the four remembered
            // lambdas must keep this order. A lambda is replaced only when its callback or the
            // item changed, so CsReturnListItem otherwise receives the same instances.
            var invokeReadAction = composer.rememberedValue()
            if (actionChanged or itemChangedForAction || invokeReadAction == Composer.Empty) {
                invokeReadAction = InvokeReadAction(onItemAction, item)
                composer.updateRememberedValue(invokeReadAction)
            }
            val onActionClick = invokeReadAction as () -> Unit

            // Only the item is compared here; selectedState and checkedState are captured as they
            // were when the lambda was built.
            val itemChangedForShow = itemFlags > 256 && composer.changed(item) || (changed and 0x180) == 256
            var showAndSelectAction = composer.rememberedValue()
            if (itemChangedForShow || showAndSelectAction == Composer.Empty) {
                showAndSelectAction = ShowAndSelectAction(item, selectedState, checkedState)
                composer.updateRememberedValue(showAndSelectAction)
            }
            val onShowAndSelect = showAndSelectAction as () -> Unit

            val selectChanged = composer.changed(onItemSelect)
            val itemChangedForSelect = itemFlags > 256 && composer.changed(item) || (changed and 0x180) == 256
            var invokeCallbackAction = composer.rememberedValue()
            if (selectChanged or itemChangedForSelect || invokeCallbackAction == Composer.Empty) {
                invokeCallbackAction = InvokeCallbackAction(onItemSelect, item)
                composer.updateRememberedValue(invokeCallbackAction)
            }
            val onSelectClick = invokeCallbackAction as () -> Unit

            val addressChanged = composer.changed(onAddressAction)
            val itemChangedForAddress = itemFlags > 256 && composer.changed(item) || (changed and 0x180) == 256
            var invokeArgAction = composer.rememberedValue()
            if (addressChanged or itemChangedForAddress || invokeArgAction == Composer.Empty) {
                invokeArgAction = InvokeArgAction(onAddressAction, item)
                composer.updateRememberedValue(invokeArgAction)
            }
            // The flags passed are changed shifted right by 6 and masked with 0xe; for example,
            // changed = 0x100 gives 4.
            CsReturnListItem(
                item,
                onActionClick,
                onShowAndSelect,
                onSelectClick,
                invokeArgAction as () -> Unit,
                composer,
                (changed shr 6) and 0xe,
                0
            )
        } else {
            // Types other than ExchangeItem and SentimentalMessage skip the shared tail below.
            // They therefore close an empty group, the trace and the outer group themselves, then
            // return false.
            if (item !is SentimentalMessage) {
                composer.startReplaceGroup(801886671)
                composer.endReplaceGroup()
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
                composer.endReplaceGroup()
                handled = false
                return handled
            }
            composer.startReplaceGroup(800932894)
            // Both branches show a NOTICE padded 72 dp from the top. The filtered case joins two
            // strings with a newline, while the other case shows a single string.
            if (usageSummary.isFiltered()) {
                composer.startReplaceGroup(801021089)
                val modifier = Modifier.padding(top = Dp(72.0f))
                val state = ErrorCaseState.NOTICE
                val title = stringResource(R.string.loc_text_378, composer, 0)
                val description = stringResource(R.string.loc_text_379, composer, 0)
                ErrorCase(
                    title + "\n" + description,
                    state,
                    modifier,
                    composer,
                    432,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(801468822)
                val modifier = Modifier.padding(top = Dp(72.0f))
                ErrorCase(
                    stringResource(R.string.loc_claim_123, composer, 0),
                    ErrorCaseState.NOTICE,
                    modifier,
                    composer,
                    432,
                    0
                )
                composer.endReplaceGroup()
            }
        }
        // Closes whichever inner group the ExchangeItem or SentimentalMessage branch opened,
        // before the trace ends and the outer group from the start is closed.
        composer.endReplaceGroup()
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
        composer.endReplaceGroup()
        return handled
    }
}
