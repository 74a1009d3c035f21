/*
 * Member-injection helper that writes a SessionChecker straight into the activity's sessionChecker
 * field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity;

public final class ShippingCostSessionInjector implements InstanceInjector<SomeShippingCostActivity> {
    public static void injectSessionChecker(SomeShippingCostActivity someShippingCostActivity,
                                            SessionChecker sessionChecker) {
        // No null check is made, so passing null leaves the field null.
        someShippingCostActivity.sessionChecker = sessionChecker;
    }
}
