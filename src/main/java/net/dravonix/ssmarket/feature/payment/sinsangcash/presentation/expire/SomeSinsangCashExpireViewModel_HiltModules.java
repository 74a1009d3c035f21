/*
 * Holds a nested KeyModule whose static provide() always returns true and has no state.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire;

public final class SomeSinsangCashExpireViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
