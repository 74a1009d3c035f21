/*
 * Keeps a package-private static field typed as DomeUploadSearchMaterialViewModel, next to a
 * public, non-final string holding that class's fully qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel;

public final class DomeUploadSearchMaterialRefs {

    static DomeUploadSearchMaterialViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel";
}
