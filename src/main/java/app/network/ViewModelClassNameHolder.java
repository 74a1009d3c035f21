package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel;

/**
 * Holds the DomeHomeViewModel class name as a string key.
 */
public final class ViewModelClassNameHolder {
    /**
     * Fully qualified name used as a string key; it must be updated if DomeHomeViewModel moves.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel";
    /**
     * Typed field that keeps a reference to the class.
     */
    static DomeHomeViewModel keepFieldType;
}
