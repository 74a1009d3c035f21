/*
 * Exposes the view model's qualified class name as a public, non-final static string, with a
 * static field declared as that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorViewModelRefs {
    static DomeUploadColorSelectionViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel";
}
