/*
 * Single-method contract for injecting a subscribe-complete activity; the base activity casts its
 * generated component to this type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteActivity;

public interface SubscribeCompleteInjector {
    void inject(DomeMbsSubscribeCompleteActivity domeMbsSubscribeCompleteActivity);
}
