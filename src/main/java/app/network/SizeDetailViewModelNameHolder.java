/*
 * Holds the fully qualified name of DomeUploadDetailSizeViewModel as a public static string, plus
 * a package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeViewModel;

public final class SizeDetailViewModelNameHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeViewModel";
    static DomeUploadDetailSizeViewModel keepFieldType;
}
