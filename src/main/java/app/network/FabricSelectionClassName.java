/*
 * Pairs a static field of the fabric bottom-sheet view model type with a public string naming that
 * class in full.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel;

public final class FabricSelectionClassName {
    static DomeUploadBottomSheetFabricViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel";
}
