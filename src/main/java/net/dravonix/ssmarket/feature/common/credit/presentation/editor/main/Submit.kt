package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import app.network.CreditEditorState
import app.network.KeyedRequest
import app.network.ResourceIds2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a new credit record: the picked receipt images are uploaded first, then the record is sent
 * with the image keys in their order (LoyaltyApi.saveRecord, whose parameters go out as the record's
 * store, date, excluded flag, memo, the eight amounts and the images).
 */
class Submit(
    private val model: SomeCreditEditorViewModel,
    private val state: CreditEditorState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Refreshing is switched on before any work, so every exit path below must switch it off
        // again.
        model.setRefreshing(true)
        try {
            // The picked (local) images are uploaded; the uploaded ones keep their keys.
            val uploaded = model.uploadReceipts(state.images.filter { it.isLocal }.map { it.url })
                ?: run {
                    // The result callbacks below never run on this early return, so refreshing has
                    // to be cleared here.
                    model.setRefreshing(false)
                    return
                }
            val keys = imageKeys(state, uploaded)

            val resultFlow = model.loyaltyApi.saveRecord(
                model.retailerId,
                state.creditDate,
                state.isExcludedFromBalance,
                state.description.trim(),
                state.previousDebt.toLongOrNull(),
                state.orderAmount.toLongOrNull(),
                state.paidAmount.toLongOrNull(),
                state.totalDebt.toLongOrNull(),
                state.previousCredit.toLongOrNull(),
                state.totalCredit.toLongOrNull(),
                state.createdCredit.toLongOrNull(),
                state.redeemedCredit.toLongOrNull(),
                keys
            )

            // Both callbacks clear refreshing. Success finishes the editor with the saved id, and
            // failure shows the server's message.
            model.onApiResultInViewModelScope(
                resultFlow,
                onSuccess = { response ->
                    model.setRefreshing(false)
                    model.emitEvent(KeyedRequest("EVENT_FINISH", response.content.id))
                },
                onFailure = { response ->
                    model.setRefreshing(false)
                    model.emitSnackBar(response.meta.message)
                }
            )

        } catch (cancel: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported to the user as a failed
            // save.
            throw cancel
        } catch (e: Exception) {
            // Any other exception clears refreshing and shows a generic message.
            model.setRefreshing(false)
            model.emitSnackBar(ResourceIds2.StringIds.loc_text_1898)
        }
    }
}

/**
 * The record's image keys in the images' order: an uploaded image keeps its key, a picked one takes the
 * next key of [uploaded] (for [uploaded key k0, picked, picked] and [k1, k2]: [k0, k1, k2]).
 */
internal fun imageKeys(state: CreditEditorState, uploaded: List<String>): List<String> {
    var next = 0
    return state.images.map { image ->
        if (image.isLocal) uploaded.getOrNull(next++)
            ?: error("업로드된 키 수와 추가한 이미지 수가 일치하지 않습니다: ${uploaded.size}")
        else image.key
    }
}
