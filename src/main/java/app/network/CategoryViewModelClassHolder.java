/*
 * Holds the fully qualified name of the category bottom-sheet view model class in a public,
 * reassignable static string, next to a static field typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel;

public final class CategoryViewModelClassHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel";

    static DomeUploadCategoryBottomSheetViewModel keepFieldType;

}
