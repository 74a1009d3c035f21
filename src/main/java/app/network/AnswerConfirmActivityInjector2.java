/*
 * Injection entry point that AnswerConfirmActivityBase casts its generated component to, and calls
 * once.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmActivity;

public interface AnswerConfirmActivityInjector2 {
    void injectActivity(SomeInquiryStockAnswerConfirmActivity someInquiryStockAnswerConfirmActivity);
}
