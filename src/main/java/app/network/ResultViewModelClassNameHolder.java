/*
 * Holds the fully qualified name of SomeIntegratedSearchResultViewModel as a string, next to a
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel;

public final class ResultViewModelClassNameHolder {
   /**
    * Never assigned in this class, so it remains null.
    */
   static SomeIntegratedSearchResultViewModel keepFieldType;
   public static String className = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel";
}
