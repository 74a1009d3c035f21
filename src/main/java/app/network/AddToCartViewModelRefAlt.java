/*
 * Keeps the add-to-cart bottom sheet view model type referenced through a static field's declared
 * type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel;

public final class AddToCartViewModelRefAlt {
    static SomeAddToCartBottomSheetViewModel keepFieldType;
    /**
     * Holds that view model's fully qualified class name as a plain mutable static string.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel";
}
