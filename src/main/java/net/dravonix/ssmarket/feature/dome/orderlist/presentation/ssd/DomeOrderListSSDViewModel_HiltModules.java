/*
 * Exposes a single static provider that always returns true, nested in an otherwise empty holder
 * class.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd;

public final class DomeOrderListSSDViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
