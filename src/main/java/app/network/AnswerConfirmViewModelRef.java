/*
 * Keeps the answer-confirm view model's fully qualified class name in a public, reassignable
 * static string, next to a static field of that type left unset here.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmViewModel;

public final class AnswerConfirmViewModelRef {
    static DomeInquiryStockAnswerConfirmViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmViewModel";
}
