/*
 * Holds a key-module flag whose provide method always returns true.
 */
package net.dravonix.ssmarket.block.dome.rankmetric.presentation;

public final class DomeRankMetricBottomSheetViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
