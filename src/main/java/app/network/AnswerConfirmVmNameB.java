/*
 * Second holder of the answer-confirm ViewModel's fully qualified class name.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmViewModel;

public final class AnswerConfirmVmNameB {
    /**
     * Initialised to null; its type keeps the ViewModel class referenced.
     */
    static SomeInquiryStockAnswerConfirmViewModel keepFieldType = null;
    /**
     * Same text as AnswerConfirmVmNameA, so both must change together if the ViewModel moves.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmViewModel";
}
