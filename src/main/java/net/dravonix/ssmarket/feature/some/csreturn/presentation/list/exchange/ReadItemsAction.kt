/*
 * Hands the items of a return response to the model's class-level applyItems, passing the model as
 * the first argument.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange

import app.network.ReturnResponse

class ReadItemsAction(
    private val model: SomeCsReturnExchangeViewModel
) : suspend (ReturnResponse) -> Unit {

    override suspend operator fun invoke(response: ReturnResponse) {
        SomeCsReturnExchangeViewModel.applyItems(model, response.items())
    }
}
