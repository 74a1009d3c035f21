/*
 * Holds DomeHomeViewModel's fully qualified class name as a string, next to a static field typed
 * to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel;

public final class ViewModelClassNameConstants {
    static DomeHomeViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel";
}
