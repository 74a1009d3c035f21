/*
 * SinsangCashBaseActivity casts its component to this interface to inject
 * SinsangCashExpireActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity;

public interface ExpireActivityInjector {
    void inject(SinsangCashExpireActivity activity);
}
