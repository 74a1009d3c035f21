/*
 * Converts a list of exchange item statuses into a list state and merges that with the current
 * state.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange

import app.network.ExchangeListState
import app.network.ListConverter

internal class MergeResultAction : suspend (ExchangeListState, List<ExchangeItemStatus>) -> ExchangeListState? {

    override suspend operator fun invoke(
        state: ExchangeListState,
        items: List<ExchangeItemStatus>
    ): ExchangeListState? {
        val nextState = ListConverter.convert(items);
        // Whatever merge returns, including null, is passed back to the caller unchanged.
        return ExchangeListState.merge(state, nextState);
    }
}
