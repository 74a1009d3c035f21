/*
 * Holds the view model's class name as a public, mutable static string, plus a static field of the
 * view model type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel;

public final class ResearchCenterViewModelRef {
	static DomeHomeSalesResearchCenterViewModel keepFieldType;
	public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel";
}
