package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import app.network.CreditEditorState
import app.network.ResourceIds2
import java.util.concurrent.CancellationException

/**
 * Saves the edited credit record: the picked receipt images are uploaded, the record is sent with all
 * image keys in order (LoyaltyApi.updateMember, the same fields as a new record), and success finishes
 * the editor.
 */
internal class ReceiptEditTask(
    private val model: SomeCreditEditorViewModel,
    private val state: CreditEditorState,
) {
    suspend fun run() {
        model.setRefreshing(true)
        try {
            // Only picked images are uploaded. A null result ends the edit with refreshing
            // cleared and no snackbar.
            val newKeys = model.uploadReceipts(state.images.filter { it.isLocal }.map { it.url })

            if (newKeys == null) {
                model.setRefreshing(false)
                return
            }

            // Keys keep the original image order; too few uploaded keys throws, and the catch below
            // turns that into the generic snackbar.
            val keys = imageKeys(state, newKeys)

            // Empty or non-numeric amount fields are sent as null.
            val response = model.loyaltyApi.updateMember(
                model.creditId,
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
                keys,
            )

            model.onApiResultInViewModelScope(
                response,
                onSuccess = FinishEventLambda(model),
                onFinally = RefreshDoneLambda(model),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of showing the error
            // snackbar.
            throw e
        } catch (e: Exception) {
            model.setRefreshing(false)
            model.emitSnackBar(ResourceIds2.StringIds.loc_text_1898)
        }
    }
}
