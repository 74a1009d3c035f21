/*
 * Contract a generated component implements to fill the injectable fields of an answer activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity;

public interface AnswerActivityInjector {
   void inject(DomeInquiryStockAnswerActivity activity);
}
