/*
 * Keeps EmergencyViewModel's qualified name in a mutable static string, plus a static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.emergency.EmergencyViewModel;

public final class EmergencyViewModelKeeper {

    public static String className = "net.dravonix.ssmarket.feature.common.emergency.EmergencyViewModel";

    static EmergencyViewModel keepFieldType;

}
