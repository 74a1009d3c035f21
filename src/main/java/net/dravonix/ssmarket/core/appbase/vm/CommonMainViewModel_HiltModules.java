/*
 * Holds a nested module whose single static provider always returns true.
 */
package net.dravonix.ssmarket.core.appbase.vm;

public final class CommonMainViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
