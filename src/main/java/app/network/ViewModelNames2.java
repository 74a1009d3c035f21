/*
 * Holds the fully qualified class name of DomeUploadSearchMaterialViewModel as a string, plus a
 * static field typed as that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel;

public final class ViewModelNames2 {

    public static String viewModelName = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel";
    static DomeUploadSearchMaterialViewModel keepFieldType;
}
