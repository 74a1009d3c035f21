/*
 * Declares a nested key module whose static provide method returns true, with no fields or other
 * logic.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail;

public final class SomeGlobalDeliveryDetailViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

    }
}
