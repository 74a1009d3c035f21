/*
 * Stores the fully qualified name of the emergency view model class as a string, with a static
 * field typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.emergency.EmergencyViewModel;

public final class EmergencyViewModelHolder {

    static EmergencyViewModel keepFieldType;

    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.emergency.EmergencyViewModel";
}
