/*
 * Holds a nested KeyModule with a single static provide() that always returns true and reads no
 * input.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate;

public final class DomeUploadMixtureRateViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
