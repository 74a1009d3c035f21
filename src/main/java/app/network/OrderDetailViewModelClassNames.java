package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel;

// Holds the view model's class name as a lookup key
public final class OrderDetailViewModelClassNames {
   /**
    * Same key as the other order detail names holder; must match the class name.
    */
   public static String className = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel";
   /**
    * Typed field that keeps a reference to the view model class.
    */
   static DomeOrderDetailAViewModel keepFieldType;
}
