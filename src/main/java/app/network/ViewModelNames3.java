/*
 * Holds the same view model class name string as ViewModelKeys, also in a public, non-final static
 * field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel;

public final class ViewModelNames3 {
    static  SomeAgencyRequestViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel";
}
