/*
 * Injects a SessionChecker into a SomeDeliveryListActivity by assigning the given value straight
 * to the activity's sessionChecker field, with no check of either argument.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListActivity;

public final class SomeDeliveryListActivityMembersInjector implements
        MembersInjectorContract<SomeDeliveryListActivity> {

    public static void injectSessionChecker(SomeDeliveryListActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
