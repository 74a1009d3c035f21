/*
 * Holds the category bottom-sheet view model's fully qualified class name in a public,
 * reassignable static string, next to a static field typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel;

public final class CategoryViewModelNameHolder {
    public static String name = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel";

    static DomeUploadCategoryBottomSheetViewModel keepFieldType;

}
