package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailViewModel;

// Holds the view model's class name as a lookup key
public final class InquiryStockDetailViewModelNames {
   /**
    * Fully qualified name of the detail view model, used as a string key; must match the class
    * name exactly.
    */
   public static String className = "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailViewModel";
   /**
    * Typed field that keeps a reference to the view model class.
    */
   static DomeInquiryStockDetailViewModel keepFieldType;
}
