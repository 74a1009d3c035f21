/*
 * Casts its argument to Boolean and, whatever the value, returns
 * SomeCsReturnPayWebViewModel.emptyResult(); a non-Boolean argument throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebViewModel;

public final class PayWebViewLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return SomeCsReturnPayWebViewModel.emptyResult();
    }
}
