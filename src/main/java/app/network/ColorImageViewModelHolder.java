package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel;

/**
 * Holds the view model class name as a string, next to a field of that type.
 */
public final class ColorImageViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel";
    // Only declared so that the view model type stays referenced.
    static DomeUploadColorImageSelectionViewModel keepFieldType;
}
