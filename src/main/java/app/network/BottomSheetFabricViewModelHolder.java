package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel;

/**
 * Holds the fabric view model class name as a string, next to a field of that type.
 */
public final class BottomSheetFabricViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel";
    // Only declared so that the view model type stays referenced.
    static DomeUploadBottomSheetFabricViewModel keepFieldType;
}
