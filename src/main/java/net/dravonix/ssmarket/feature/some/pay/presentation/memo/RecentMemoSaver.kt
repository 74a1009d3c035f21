package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import app.network.KeyedRequest

internal suspend fun saveRecentMemo(model: SomePayMemoViewModel, memo: String, recentMemos: ArrayList<String>) {
    val payListLabels = model.payListLabels
    val stored = payListLabels.readLabels()

    if (memo !in recentMemos && memo !in stored) {
        recentMemos.add(0, memo)

        while (recentMemos.size > 5) {
            recentMemos.removeAt(recentMemos.size - 1)
        }

        model.payListLabels.repository.saveRecent(recentMemos.toList() - payListLabels.readLabels().toSet())
    }

    model.emitEvent(KeyedRequest("SOME_PAY_MEMO_FINISH"))
}
