/*
 * Puts a new memo at the front of the recent list and stores that list minus the default labels.
 * MEMO_SAVE is sent in every case, and collectFinish treats it as the finish signal.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import app.network.KeyedRequest
import app.network.PayListLabels

internal suspend fun saveRecentMemo(model: SomePayMemoViewModel, memo: String, recentMemos: ArrayList<String>) {
    val payListLabels = model.payListLabels
    val stored = PayListLabels.defaultLabels()

    if (memo !in recentMemos && memo !in stored) {
        recentMemos.add(0, memo)

        // Drops the oldest entries from the end until at most five remain.
        while (recentMemos.size > 5) {
            recentMemos.removeAt(recentMemos.size - 1)
        }

        val toSave = recentMemos.toList() - PayListLabels.defaultLabels().toSet()
        payListLabels.paymentBenefitUnReadPagingCountAlt.process(toSave)
    }

    model.emitEvent(KeyedRequest(SomePayMemoViewModel.MEMO_SAVE))
}
