/*
 * Static holder for a DomeUploadViewModel reference that starts as null, plus that class's fully
 * qualified name as a public, mutable string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ViewModelClassNameConstants {
    static DomeUploadViewModel viewModel = null;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel";
}
