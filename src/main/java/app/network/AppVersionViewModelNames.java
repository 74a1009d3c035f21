/*
 * Holds the fully qualified name of AppVersionInfoViewModel as a string, beside a field of that
 * type that is never assigned.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoViewModel;

public final class AppVersionViewModelNames {
    public static String className = "net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoViewModel";
    static AppVersionInfoViewModel keepFieldType;
}
