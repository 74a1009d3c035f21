/*
 * Handles a failed cart request by logging it, stopping the refresh spinner, showing a snackbar,
 * and putting the most recent count change back into the adapter before refreshing the summary.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import net.dravonix.ssmarket.core.utils.essential.common.Log

import net.dravonix.ssmarket.R
private suspend fun net.dravonix.ssmarket.feature.some.cart.presentation.some.SomeCartFragment.handleCartError(t: Throwable) {
    Log.e(SomeCartFragment.logTag(this), t.message)

    SomeCartFragment.binding(this).swipeRefresh.isRefreshing = false
    viewModel().emitSnackBar(R.string.loc_text_1393)

    // last() throws if no count change has been recorded.
    SomeCartFragment.countChanges(this).items().last().let { lastItemData ->
        cartAdapter().updateCount(lastItemData.itemId(), lastItemData.count())
        cartAdapter().updateStoreRelatedItems(lastItemData.storeRelatedItems)
        SomeCartFragment.refreshSummary(this)
        // The request id is reset only after the counts and related items are restored.
        lastItemData.setRequestId(0L)
    }
}
