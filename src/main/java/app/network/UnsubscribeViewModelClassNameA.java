/*
 * Holds SomeMbsUnsubscribeViewModel's fully qualified name in a reassignable static string, beside
 * a static field typed as that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.SomeMbsUnsubscribeViewModel;

public final class UnsubscribeViewModelClassNameA {

    public static String className = "net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.SomeMbsUnsubscribeViewModel";

    static SomeMbsUnsubscribeViewModel keepFieldType;


}
