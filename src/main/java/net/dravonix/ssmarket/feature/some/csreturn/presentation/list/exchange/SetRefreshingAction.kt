/*
 * Marks a refresh as started by setting the model's refresh flag and its refreshing state to true.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange

class SetRefreshingAction(
    private val model: SomeCsReturnExchangeViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        model.refreshFlag.setValue(true);
        model.setRefreshing(true);
    }
}
