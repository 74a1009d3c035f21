/*
 * Holds a static field typed as the size bottom sheet view model and that class's fully qualified
 * name as a public string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel;

public final class SizeViewModelHolder {
    static DomeUploadSizeBottomSheetViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel";
}
