/*
 * Pairs a public, reassignable static string holding the answer-confirm view model's full class
 * name with an unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmViewModel;

public final class AnswerConfirmViewModelRefCopy {
    public static String className = "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmViewModel";
    static DomeInquiryStockAnswerConfirmViewModel keepFieldType;
}
