package app.network;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel;

/**
 * Holds the view model's class name for lookup.
 */
public final class DomeBuyingBalanceDetailViewModelClassName {
     /**
      * Typed field that keeps the view model class referenced next to its name.
      */
     static DomeBuyingBalanceDetailViewModel keepFieldType;


     /**
      * Must match the view model's fully qualified class name exactly.
      */
     public static String className = "net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel";
}
