package app.network;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListViewModel;

/**
 * Holds the view model's class name for lookup.
 */
public final class DomeBuyingBalanceListViewModelKey {
     /**
      * Typed field that keeps the list view model class referenced.
      */
     static DomeBuyingBalanceListViewModel keepFieldType;


     /**
      * Must match the list view model's fully qualified class name.
      */
     public static String className = "net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListViewModel";
}
