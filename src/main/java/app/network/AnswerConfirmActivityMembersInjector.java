/*
 * Writes the given SessionChecker into the activity's sessionChecker field through a static
 * method, so no instance is needed; a null checker is stored as is.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity;

public final class AnswerConfirmActivityMembersInjector implements InstanceInjector<DomeInquiryStockAnswerConfirmActivity> {
    public static void injectSessionChecker(DomeInquiryStockAnswerConfirmActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
