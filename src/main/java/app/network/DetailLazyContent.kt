/*
 * Fills a lazy list when invoked with its LazyListScope. It adds items in a fixed order: body,
 * divider, expandable detail, spacer, an optional bottom section, then the divider-and-fee
 * section. The divider slot and the expandable detail share the same expanded state, so a toggle
 * is seen by both.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class DetailLazyContent(
    private val state: AdditionalPayDetailState.ContentState,
    private val onDetailClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val expanded: MutableState<Boolean>,
    private val onToggle: () -> Unit,
    private val onSelect: (PayDefinition, AccountInfo?) -> Unit,
    private val onError: (String, Boolean) -> Unit,
    private val onRemove: () -> Unit
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: androidx.compose.foundation.lazy.LazyListScope
    ) {
        lazyListScope.item {
            DetailContainerBodySlot(
                state = state,
                onDetailClick = onDetailClick,
                onPaymentClick = onPaymentClick
            )
        }
        lazyListScope.item {
            DetailContainerDividerSlot(expanded = expanded)
        }
        lazyListScope.item {
            ExpandableDetailLambda(
                expanded = expanded,
                state = state,
                onToggle = onToggle,
                onSelect = onSelect,
                onError = onError
            )
        }
        lazyListScope.item { DetailSpacerSlot() }
        // The bottom section is added only for PRESEND requests. Any other request type yields one
        // fewer item.
        if (state.requestType == PaymentRequestType.PRESEND) {
            lazyListScope.item { DetailBottomSectionLambda(state = state) }
        }
        lazyListScope.item {
            // onRemove is the fee container's click handler.
            DetailDividerSection(state = state, onClick = onRemove)
        }
    }
}
