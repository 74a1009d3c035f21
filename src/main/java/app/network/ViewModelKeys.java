/*
 * Exposes the request view model's fully qualified class name in a public static field that is not
 * final, so it can be reassigned.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel;

public final class ViewModelKeys {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel";
    static  SomeAgencyRequestViewModel keepFieldType;
}
