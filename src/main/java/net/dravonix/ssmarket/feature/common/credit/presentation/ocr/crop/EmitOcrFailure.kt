/*
 * Handles a failed OCR response by clearing the refreshing state, then emitting either a failure
 * event or a retry-later snackbar, chosen by the envelope's codes.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop

import app.network.BalanceEnvelope
import app.network.KeyedRequest

internal class EmitOcrFailure(
    private val model: SomeCreditOcrCropViewModel
) : suspend (BalanceEnvelope) -> Unit {
    override suspend fun invoke(envelope: BalanceEnvelope) {
        model.setRefreshing(false)
        when {
            // This is checked first, so a 422 status emits the failure event even when errorCode
            // is 5007.
            envelope.meta.statusCode == 422L -> model.launchEmitEvent(KeyedRequest("EVENT_OCR_FAILURE"))

            envelope.meta.errorCode == 5007L -> model.emitSnackBar("연속 요청이 많습니다. 잠시 후 다시 시도해 주세요.")
            else -> model.launchEmitEvent(KeyedRequest("EVENT_OCR_FAILURE"))
        }
    }
}
