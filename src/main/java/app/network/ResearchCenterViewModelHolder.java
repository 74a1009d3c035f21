/*
 * Keeps the view model's fully qualified class name in a public, mutable static string, beside a
 * package-private static field typed to that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel;

public final class ResearchCenterViewModelHolder {
   static DomeHomeSalesResearchCenterViewModel keepFieldType;
   public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel";
}
