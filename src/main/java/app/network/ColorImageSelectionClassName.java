/*
 * Pairs a static field of the color-image selection view model type with a public string naming
 * that class in full.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel;

public final class ColorImageSelectionClassName {
    static DomeUploadColorImageSelectionViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel";
}
