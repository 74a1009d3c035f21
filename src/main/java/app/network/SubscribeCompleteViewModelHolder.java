/*
 * Stores the subscribe-complete view model's fully qualified class name in a public static,
 * reassignable string, alongside a static field of that type that nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteViewModel;

public final class SubscribeCompleteViewModelHolder {
    static DomeMbsSubscribeCompleteViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteViewModel";
}
