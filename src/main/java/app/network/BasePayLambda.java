/*
 * Function1 that ignores its argument and returns whatever the base pay view model's static
 * onResult returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.DomeMbsBasePayViewModel;

public final class BasePayLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return DomeMbsBasePayViewModel.onResult();
    }
}
