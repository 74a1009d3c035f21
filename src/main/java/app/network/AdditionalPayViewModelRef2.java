/*
 * Keeps AdditionalPayListViewModel's fully qualified class name in a string, plus a static field
 * typed as that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListViewModel;

public final class AdditionalPayViewModelRef2 {

    public static String className = "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListViewModel";
    static AdditionalPayListViewModel keepFieldType;

}
