package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel;

/**
 * Holds the class name of {@link DomeUploadOptionPriceBottomSheetViewModel} as a key.
 */
public final class SelectorViewModelNameHolder {

    static DomeUploadOptionPriceBottomSheetViewModel keepFieldType;

    /**
     * The string must stay equal to the fully qualified class name of the view model it keys.
     */
    public static String name = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel";
}
