package net.dravonix.ssmarket.core.ui.expandablefaq

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

/** The FAQ list's preview: one list of two questions. */
internal class FaqListProvider : PreviewParameterProvider<List<Faq>> {
    override val values: Sequence<List<Faq>>
        get() = sequenceOf(listOf(Faq("질문 1", "답변 1"), Faq("질문 2", "답변 2", isExpanded = true)))
}
