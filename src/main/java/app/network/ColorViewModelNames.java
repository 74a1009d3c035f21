/*
 * Holds DomeUploadColorSelectionViewModel's fully qualified name as a public mutable static
 * string, beside an unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorViewModelNames {
    static DomeUploadColorSelectionViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel";
}
