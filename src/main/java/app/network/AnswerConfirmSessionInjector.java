/*
 * MembersInjector for the answer-confirm activity that assigns its sessionChecker field directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmActivity;

public final class AnswerConfirmSessionInjector implements MembersInjector<SomeInquiryStockAnswerConfirmActivity> {
    /**
     * Overwrites any earlier value; the activity must already exist when this is called.
     */
    public static void injectSessionChecker(SomeInquiryStockAnswerConfirmActivity someInquiryStockAnswerConfirmActivity, SessionChecker sessionChecker) {
        someInquiryStockAnswerConfirmActivity.sessionChecker = sessionChecker;
    }
}
