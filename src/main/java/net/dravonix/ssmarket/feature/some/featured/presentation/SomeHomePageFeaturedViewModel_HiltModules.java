/*
 * Declares a nested key module whose static provide method returns true, with no state or
 * dependencies.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation;

public final class SomeHomePageFeaturedViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

    }
}
