package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerViewModel;

// Holds the view model's class name as a lookup key
public final class InquiryStockAnswerViewModelNames {
   /**
    * Fully qualified name of the answer view model, used as a string key; must match exactly.
    */
   public static String className = "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerViewModel";
   /**
    * Typed field that keeps a reference to the view model class.
    */
   static DomeInquiryStockAnswerViewModel keepFieldType;
}
