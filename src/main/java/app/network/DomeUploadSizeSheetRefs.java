/*
 * Has the same shape for DomeUploadSizeBottomSheetViewModel: a static field of that type and a
 * mutable public string with its fully qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel;

public final class DomeUploadSizeSheetRefs {

    static DomeUploadSizeBottomSheetViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel";
}
