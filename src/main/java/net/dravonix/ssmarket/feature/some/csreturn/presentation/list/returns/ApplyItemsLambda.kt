/*
 * Suspend callback that passes the items of a return response to the view model's applyItems.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns

import app.network.ReturnResponse

class ApplyItemsLambda(
    private val model: SomeCsReturnReturnViewModel,
) : suspend (ReturnResponse) -> Unit {
    override suspend fun invoke(response: ReturnResponse) {
        model.applyItems(response.items())
    }
}
