/*
 * Holds the agency list page view model's fully qualified class name and keeps its type referenced
 * through a static field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel;

public final class AgencyListViewModelRefAlt {
    public static String className = "net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel";
    static SomeAgencyListPageViewModel keepFieldType;
}
