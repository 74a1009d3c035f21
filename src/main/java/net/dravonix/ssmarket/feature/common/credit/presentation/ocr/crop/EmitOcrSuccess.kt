/*
 * On a successful OCR response, clears the refreshing state and emits a success event carrying the
 * envelope's content.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop

import app.network.BalanceEnvelope
import app.network.KeyedRequest

internal class EmitOcrSuccess(
    private val model: SomeCreditOcrCropViewModel
) : suspend (BalanceEnvelope) -> Unit {
    override suspend fun invoke(envelope: BalanceEnvelope) {
        model.setRefreshing(false)
        model.launchEmitEvent(KeyedRequest("EVENT_OCR_SUCCESS", envelope.content))
    }
}
