/*
 * Success callback for the credit save request: it clears the refreshing flag, then emits
 * EVENT_FINISH keyed by the edited credit's id.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import app.network.ApiResponse2
import app.network.KeyedRequest

internal class FinishEventLambda(
    private val model: SomeCreditEditorViewModel,
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        model.setRefreshing(false)
        model.emitEvent(KeyedRequest("EVENT_FINISH", model.creditId))
    }
}
