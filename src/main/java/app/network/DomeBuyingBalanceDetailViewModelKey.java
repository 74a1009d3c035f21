package app.network;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel;

/**
 * Holds the view model's class name for lookup.
 */
public final class DomeBuyingBalanceDetailViewModelKey {
     /**
      * Typed field that keeps a reference to the view model class alongside its name.
      */
     static DomeBuyingBalanceDetailViewModel keepFieldType;


     /**
      * Must equal the view model's fully qualified name, or a lookup by this name finds nothing.
      */
     public static String className = "net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel";
}
