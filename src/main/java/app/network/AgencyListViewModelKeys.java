/*
 * Exposes the fully qualified name of SomeAgencyListViewModel as a mutable public string. Because
 * of the typed static field, this file compiles only when that class exists.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel;

public final class AgencyListViewModelKeys {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel";
    static SomeAgencyListViewModel keepFieldType;
}
