/*
 * Holds a nested KeyModule whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home;

public final class DomeSomeInfoViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
