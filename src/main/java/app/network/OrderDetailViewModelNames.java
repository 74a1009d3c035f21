package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel;

// Holds the view model's class name as a lookup key
public final class OrderDetailViewModelNames {
   /**
    * Fully qualified order detail view model name used as a string key.
    */
   public static String className = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel";
   /**
    * Typed field that keeps a reference to the view model class.
    */
   static DomeOrderDetailAViewModel keepFieldType;
}
