/*
 * Holds a nested KeyModule whose static provide() takes no arguments and always returns true.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.option_price;

public final class DomeUploadOptionPriceBottomSheetViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
