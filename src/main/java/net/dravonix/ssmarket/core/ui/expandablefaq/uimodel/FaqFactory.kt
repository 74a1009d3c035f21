/*
 * Builds Faq objects with placeholder defaults, so callers pass only the fields they need.
 */
package net.dravonix.ssmarket.core.ui.expandablefaq.uimodel

object FaqFactory {

    fun create(
        question: String = "질문",
        answer: String = "답변",
        isExpanded: Boolean = false
    ): Faq {
        return Faq(
            question = question,
            answer = answer,
            isExpanded = isExpanded
        )
    }
}
