package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import app.network.CreditEditorState
import app.network.ResourceIds2
import app.network.TaggedId
import java.util.concurrent.CancellationException

internal class ReceiptEditTask(
    private val model: SomeCreditEditorViewModel,
    private val state: CreditEditorState,
) {
    suspend fun run() {
        model.setRefreshing(true)
        try {
            val images = state.images
            val tagIdPairImages = images.filterIsInstance<TaggedId.TagIdPair>()
            
            val localKeys = tagIdPairImages.map { it.key }
            // Only TagIdPair images are uploaded. A null result ends the edit with refreshing
            // cleared and no snackbar.
            val newKeys = model.uploadKeys(localKeys)
            
            if (newKeys == null) {
                model.setRefreshing(false)
                return
            }

            // Keys keep the original image order. Triples keep their tag, and pairs take the next
            // uploaded key. For example, [Triple, Pair, Pair] with [k1, k2] gives [tag, k1, k2].
            val keys = ArrayList<String>(images.size)
            var idx = 0

            // Local images take the uploaded keys in order
            for (image in images) {
                when (image) {
                    is TaggedId.TagIdSuffixTriple -> {
                        keys.add(image.tag)
                    }
                    is TaggedId.TagIdPair -> {
                        // Too few uploaded keys throws here, and the catch below turns that into
                        // the generic snackbar.
                        val assignedKey = newKeys.getOrNull(idx)
                            ?: error("업로드된 키 수와 추가한 이미지 수가 일치하지 않습니다: localImages.size (${tagIdPairImages.size}) != newKeys.size (${newKeys.size})")
                        idx++
                        keys.add(assignedKey)
                    }
                }
            }

            // Empty or non-numeric amount fields are sent as null.
            val response = model.repository.saveCredit(
                id = model.creditId,
                date = state.date,
                category = state.category,
                memo = state.memo.trim(),
                amount = state.amount.toLongOrNull(),
                tax = state.tax.toLongOrNull(),
                discount = state.discount.toLongOrNull(),
                fee = state.fee.toLongOrNull(),
                point = state.point.toLongOrNull(),
                creditCard = state.cardAmount.toLongOrNull(),
                cash = state.cashAmount.toLongOrNull(),
                installment = state.installment.toLongOrNull(),
                keys = keys,
            )

            model.onApiResultInViewModelScope(
                response = response,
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
