/*
 * Holds the same DomeTop30ManageViewModel name string as ManageViewModelHolder, along with a
 * static field of that type that starts as null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageViewModel;

public final class Top30ViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageViewModel";
    static DomeTop30ManageViewModel keepFieldType = null;
}
