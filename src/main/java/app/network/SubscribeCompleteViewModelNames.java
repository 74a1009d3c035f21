/*
 * Keeps the subscribe-complete view model's fully qualified class name as a public static string,
 * plus an unassigned package-private field typed to that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteViewModel;

public final class SubscribeCompleteViewModelNames {
    static DomeMbsSubscribeCompleteViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteViewModel";
}
