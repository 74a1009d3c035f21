/*
 * Holds a nested class whose isEnabled check always returns true.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation;

public final class IntroViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean isEnabled() {
            return true;
        }
    }
}
