/*
 * Keeps the unsubscribe step 2 view model's fully qualified class name as a public, reassignable
 * static string, plus an unassigned field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel;

public final class UnsubscribeStep2ViewModelNames {
    static DomeMbsUnsubscribeStep2ViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel";
}
