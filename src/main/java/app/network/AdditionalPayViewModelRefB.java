/*
 * Same pairing as the other pay reference holder: the pay view model's class name as a string plus
 * a field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayViewModel;

public final class AdditionalPayViewModelRefB {
    public static String className = "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayViewModel";
    static AdditionalPayViewModel keepFieldType;
}
