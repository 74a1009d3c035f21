/*
 * Holds the base pay view model's fully qualified class name in a public static string that can be
 * reassigned, next to an unassigned field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.DomeMbsBasePayViewModel;

public final class BasePayViewModelNames {
    static DomeMbsBasePayViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.DomeMbsBasePayViewModel";
}
