/*
 * Acts as the body of a composable that shows a full-size LazyColumn backed by a remembered scroll
 * state. It captures sixteen values: amounts, loading and empty flags, an address, an item list, a
 * date in millis, title and subtitle texts, and six callbacks. On each run it checks every value
 * against the composer. It rebuilds a HometaxSettlementListContent from them only when one has
 * changed or nothing is stored yet, and hands the stored content to the LazyColumn.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class HometaxSettlementList(
    private val totalAmount: Long,
    private val count: Long,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val onThirdClick: () -> Unit,
    private val address: AddressModel,
    private val items: List<Any>,
    private val amount: Long,
    private val dateMillis: Long,
    private val title: String,
    private val subtitle: String,
    private val onItemClick: () -> Unit,
    private val onDetailClick: () -> Unit,
    private val onExtraClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        val totalAmount = this.totalAmount
        val count = this.count
        val isLoading = this.isLoading
        val isEmpty = this.isEmpty
        val onFirstClick = this.onFirstClick
        val onSecondClick = this.onSecondClick
        val onThirdClick = this.onThirdClick
        val address = this.address
        val items = this.items
        val amount = this.amount
        val dateMillis = this.dateMillis
        val title = this.title
        val subtitle = this.subtitle
        val onItemClick = this.onItemClick
        val onDetailClick = this.onDetailClick
        val onExtraClick = this.onExtraClick
        // Mask 3 keeps the low two flag bits, and a masked value of 2 lets the composer skip. For
        // example, changed = 2 may skip, while changed = 0 masks to 0 and always runs the body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1892132827,
                    changed,
                    -1,
                    "com.example.shop.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxCompose.<anonymous> (DomeHomeTaxCompose.kt:59)"
                )
            }
            // The list state is remembered, so the scroll position survives recompositions of this
            // body.
            val lazyListState = rememberLazyListState()
            val modifier = Modifier.fillMaxSize()
            // Each changed call reads and writes its own slot, so all sixteen checks run on every
            // pass in this fixed order. That is why they are evaluated into separate values before
            // being combined, rather than inside a short-circuiting condition.
            val changedTotalAmount = composer.changed(totalAmount)
            val changedCount = composer.changed(count)
            val changedIsLoading = composer.changed(isLoading)
            val changedIsEmpty = composer.changed(isEmpty)
            val changedOnFirstClick = composer.changed(onFirstClick)
            val changedOnSecondClick = composer.changed(onSecondClick)
            val changedOnThirdClick = composer.changed(onThirdClick)
            val changedAddress = composer.changed(address)
            // The item list is compared by instance rather than by equality, so a new list holding
            // the same elements still counts as changed.
            val changedItems = composer.changedInstance(items)
            val changedAmount = composer.changed(amount)
            val changedDateMillis = composer.changed(dateMillis)
            val changedTitle = composer.changed(title)
            val changedSubtitle = composer.changed(subtitle)
            val changedOnItemClick = composer.changed(onItemClick)
            val changedOnDetailClick = composer.changed(onDetailClick)
            val changedOnExtraClick = composer.changed(onExtraClick)
            // The list content is rebuilt only when one of the captured values changes.
            var content = composer.rememberedValue()
            // On the first pass the remembered value is Composer.Empty, which forces a build even
            // when every changed check returned false.
            if (changedSubtitle or (changedTotalAmount or changedCount or changedIsLoading or changedIsEmpty or
                    changedOnFirstClick or changedOnSecondClick or changedOnThirdClick or changedAddress or
                    changedItems or changedAmount or changedDateMillis or changedTitle) or changedOnItemClick or
                changedOnDetailClick or changedOnExtraClick ||
                content == Composer.Empty
            ) {
                val newContent = HometaxSettlementListContent(
                    address,
                    items,
                    totalAmount,
                    count,
                    isLoading,
                    isEmpty,
                    onFirstClick,
                    onSecondClick,
                    onThirdClick,
                    amount,
                    dateMillis,
                    title,
                    subtitle,
                    onItemClick,
                    onDetailClick,
                    onExtraClick
                )
                // Storing the new content means later passes with unchanged inputs reuse the same
                // object, so the LazyColumn receives an identical content argument.
                composer.updateRememberedValue(newContent)
                content = newContent
            }
            // The remembered value comes back untyped. This slot only ever receives
            // HometaxSettlementListContent, and the cast assumes that type is a LazyListScope
            // content lambda.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                modifier = modifier,
                state = lazyListState,
                content = content as LazyListScope.() -> Unit
            )
            // This closes the trace event opened at the start of the body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the LazyColumn and its content stay as last composed.
            composer.skipToGroupEnd()
        }
    }
}
