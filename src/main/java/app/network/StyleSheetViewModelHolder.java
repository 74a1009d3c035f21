/*
 * Holds the fully qualified name of DomeUploadStyleBottomSheetViewModel as a public static string,
 * plus a package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel;

public final class StyleSheetViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel";
    static DomeUploadStyleBottomSheetViewModel keepFieldType;
}
