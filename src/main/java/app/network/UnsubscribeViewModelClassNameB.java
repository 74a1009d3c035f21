/*
 * Same pair as UnsubscribeViewModelClassNameA: a reassignable static copy of the view model's
 * qualified class name and a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.SomeMbsUnsubscribeViewModel;

public final class UnsubscribeViewModelClassNameB {

    public static String className = "net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.SomeMbsUnsubscribeViewModel";

    static SomeMbsUnsubscribeViewModel keepFieldType;

}
