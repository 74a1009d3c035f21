/*
 * Injects a SessionChecker into a SomeDeliveryAddActivity by assigning the given value straight to
 * the activity's sessionChecker field, with no check of either argument.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public final class SomeDeliveryAddActivityMembersInjector implements
        MembersInjectorContract<SomeDeliveryAddActivity> {

    public static void injectSessionChecker(SomeDeliveryAddActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
