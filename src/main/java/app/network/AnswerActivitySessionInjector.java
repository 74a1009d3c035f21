/*
 * Writes the given SessionChecker straight into the answer activity's sessionChecker field,
 * replacing any value that was there, and keeps no state of its own.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity;

public final class AnswerActivitySessionInjector implements InstanceInjector<DomeInquiryStockAnswerActivity> {
   public static void injectSessionChecker(DomeInquiryStockAnswerActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
