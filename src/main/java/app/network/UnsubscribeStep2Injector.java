/*
 * Single-method contract for injecting dependencies into an unsubscribe step 2 activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity;

public interface UnsubscribeStep2Injector {
    void inject(DomeMbsUnsubscribeStep2Activity domeMbsUnsubscribeStep2Activity);
}
