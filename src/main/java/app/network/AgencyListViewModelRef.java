/*
 * Keeps the agency list page view model type referenced through a static field and holds its fully
 * qualified class name.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel;

public final class AgencyListViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel";
    static SomeAgencyListPageViewModel keepFieldType;
}
