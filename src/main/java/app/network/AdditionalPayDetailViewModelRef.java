/*
 * Keeps the detail-screen view model's fully qualified class name as a string, next to a static
 * field whose declared type is that same class.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailViewModel;

public final class AdditionalPayDetailViewModelRef {
    static AdditionalPayDetailViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailViewModel";
}
