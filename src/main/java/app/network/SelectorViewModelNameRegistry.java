package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel;

/**
 * Holds the class name of {@link DomeUploadOptionPriceBottomSheetViewModel} as a key.
 */
public final class SelectorViewModelNameRegistry {

    /**
     * Must match the class's fully qualified name exactly; it is the same value as in the holder
     * class.
     */
    public static String name = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel";

    static DomeUploadOptionPriceBottomSheetViewModel keepFieldType;
}
