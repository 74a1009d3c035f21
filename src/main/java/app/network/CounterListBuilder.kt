/*
 * Fills a lazy list: a bar entry always comes first, the status decides what follows, and a footer
 * ends every list except while loading. Loading gives one entry; Failure gives bar, error and
 * footer; Ready with three items gives five entries, and Ready with no items gives three.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the status, the items and the bar values; the callbacks are only handed on to the slots
 * and are never called here.
 */
class CounterListBuilder(
    private val status: Status2,
    private val items: List<SettlementItemUiModel>,
    private val amount: Long,
    private val balance: Long,
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val onBarClick: () -> Unit,
    private val onSlotClick: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val onRetry: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Added before the status check so that Loading still shows the bar.
        lazyListScope.item(
            null,
            null,
            composableLambdaInstance(
                2120733243,
                true,
                DomeCounterBarSlot(amount, balance, isVisible, isEnabled, onBarClick, onSlotClick, onSubmit),
            ) as @Composable LazyItemScope.() -> Unit,
        )
        // While loading only the bar is shown, without the footer.
        if (status == Status2.Loading) return
        if (status is Status2.Failure) {
            // The error slot gets the failure status itself plus the retry callback.
            lazyListScope.item(
                null,
                null,
                composableLambdaInstance(
                    1220569659,
                    true,
                    DomeErrorSlot(status, onRetry),
                ) as @Composable LazyItemScope.() -> Unit,
            )
        }
        if (status is Status2.Ready) {
            if (items.isEmpty()) {
                // An empty Ready list still gets a single placeholder entry.
                lazyListScope.item(
                    null,
                    null,
                    CounterComposableSingletons.emptyContent,
                )
            } else {
                // One entry per item; ListItemLookup fills the content-type argument, and since no
                // key is given the rows are identified by position.
                lazyListScope.items(
                    items.size,
                    null,
                    ListItemLookup(items),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        IndexedItemContent(items, onItemClick),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
        if (status !is Status2.Loading) {
            lazyListScope.item(
                null,
                null,
                CounterComposableSingletons.footerContent,
            )
        }
    }
}
