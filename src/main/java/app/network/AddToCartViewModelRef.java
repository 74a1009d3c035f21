package app.network;

import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel;

// Holds the view model's class name and keeps its type referenced.
public final class AddToCartViewModelRef {
    /**
     * The string must exactly match the view model's fully qualified name, or any lookup by this
     * name will fail.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel";
    static SomeAddToCartBottomSheetViewModel keepFieldType;
}
