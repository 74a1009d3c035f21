/*
 * Keeps the fully qualified name of SomeIntegratedSearchResultViewModel in a public static string,
 * paired with a static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel;

public final class ResultViewModelClassNameKeeper {
   /**
    * Stays null because nothing here assigns it.
    */
   static SomeIntegratedSearchResultViewModel keepFieldType;
   public static String className = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel";
}
