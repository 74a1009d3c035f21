/*
 * Keeps the pay-screen view model's fully qualified class name as a string, next to a static field
 * declared with that class type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayViewModel;

public final class AdditionalPayViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayViewModel";
    static AdditionalPayViewModel keepFieldType;
}
