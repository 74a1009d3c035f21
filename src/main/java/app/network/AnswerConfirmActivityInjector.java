/*
 * Declares one method that takes the answer-confirm activity; what it receives is up to
 * implementations.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity;

public interface AnswerConfirmActivityInjector {
    void inject(DomeInquiryStockAnswerConfirmActivity activity);
}
