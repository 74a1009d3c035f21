/*
 * Repeats the class name string and typed field of AgencyListViewModelKeys, with the two fields
 * declared in the opposite order.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel;

public final class AgencyListViewModelKeysAlt {
    static SomeAgencyListViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel";
}
