/*
 * Keeps a static DomeUploadViewModel field that starts as null and a public, reassignable string
 * holding the view model's fully qualified class name.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ViewModelClassNameHolder {
    static DomeUploadViewModel viewModel = null;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel";
}
