/*
 * Keeps the qualified name of SomeMbsSubscribeManagementViewModel in a reassignable public static
 * string, beside a static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementViewModel;

public final class SubscribeViewModelNameHolderB {
    public static String className = "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementViewModel";
    static SomeMbsSubscribeManagementViewModel keepFieldType;
}
