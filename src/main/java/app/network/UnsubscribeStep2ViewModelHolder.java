/*
 * Holds the unsubscribe step 2 view model's fully qualified class name in a public static string,
 * next to an unassigned field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel;

public final class UnsubscribeStep2ViewModelHolder {
    static DomeMbsUnsubscribeStep2ViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel";
}
