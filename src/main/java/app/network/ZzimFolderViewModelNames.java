/*
 * Holds the view model's fully qualified class name in a public, non-final static string, and
 * declares a package-private static field of that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel;

public final class ZzimFolderViewModelNames {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel";
    static SomeZzimFolderManagementViewModel keepFieldType;
}
