/*
 * Holds a nested KeyModule whose static provide() always returns true and keeps no state.
 */
package net.dravonix.ssmarket.feature.common.recent_input.presentation;

public final class RecentInputViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
