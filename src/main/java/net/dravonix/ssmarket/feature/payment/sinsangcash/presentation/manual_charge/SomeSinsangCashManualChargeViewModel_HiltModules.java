/*
 * Holds a nested KeyModule with one static provide() that takes nothing and always returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manual_charge;

public final class SomeSinsangCashManualChargeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
