package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerViewModel;

// Holds the view model's class name as a lookup key
public final class InquiryStockAnswerViewModelClassNames {
   /**
    * Same key as the other answer view model names holder; both must stay equal to the class name.
    */
   public static String className = "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerViewModel";
   static DomeInquiryStockAnswerViewModel keepFieldType;
}
