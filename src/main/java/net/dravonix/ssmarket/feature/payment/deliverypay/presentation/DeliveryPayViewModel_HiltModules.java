/*
 * Offers a Hilt key provider for the delivery-pay view model that returns true every time it is
 * called.
 */
package net.dravonix.ssmarket.feature.payment.deliverypay.presentation;

public final class DeliveryPayViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
             return true ;
        }
    }
}
