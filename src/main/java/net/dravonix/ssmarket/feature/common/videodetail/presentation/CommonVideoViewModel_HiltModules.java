/*
 * Wraps a key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation;

public final class CommonVideoViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
