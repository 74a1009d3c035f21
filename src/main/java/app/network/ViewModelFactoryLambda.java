/*
 * Casts its argument to Boolean, ignores it, and returns AdditionalPayViewModel.ignoreBoolean(); a
 * non-Boolean argument throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayViewModel;

public final class ViewModelFactoryLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return AdditionalPayViewModel.ignoreBoolean();
    }
}
