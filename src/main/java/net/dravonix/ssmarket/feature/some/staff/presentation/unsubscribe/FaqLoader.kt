/*
 * Writes FAQ entries from a FaqItemSource into the unsubscribe view model's state. Each entry
 * becomes a Faq with its answer hidden, and the write is retried until the compare-and-swap
 * succeeds.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe

import app.network.FaqItemSource
import app.network.ListConverter
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

internal class FaqLoader(
    private val viewModel: SomeStaffUnsubscribeViewModel,
) : suspend (FaqItemSource) -> Unit {
    override suspend fun invoke(dummyData: FaqItemSource) {
        // 비교 후 교체가 성공할 때까지 FAQ 목록 갱신 반복
        val uiState = viewModel.stateFlow2
        while (true) {
            val current = uiState.asInterface()
            // The Faq list is rebuilt on each retry, and the index is ignored, so entries keep the
            // source order.
            val faqItems = dummyData.items.mapIndexed { _, item ->
                Faq(
                    question = item.question,
                    answer = item.answer,
                    isAnswerVisible = false,
                )
            }
            if (uiState.onTransact(current, current.copy(faqItems = ListConverter.toItemList(faqItems)))) break
        }
    }
}
