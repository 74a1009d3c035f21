/*
 * Turns a string into a call to ComposableFactory.dispatch: the text is wrapped in a one-element
 * argument array and passed with four keys from nextKey and two fixed constants, and the result is
 * cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity$ViewModelFactoryProvider;

public final class AgencyRequestStringLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        Object[] args = {(String) text};
        // Java evaluates call arguments left to right, so the inline nextKey call in dispatch runs
        // after thirdKey is drawn and supplies the fourth key.
        int firstKey = SomeAgencyRequestActivity$ViewModelFactoryProvider.nextKey();
        int secondKey = SomeAgencyRequestActivity$ViewModelFactoryProvider.nextKey();
        int thirdKey = SomeAgencyRequestActivity$ViewModelFactoryProvider.nextKey();
        return (Unit) ComposableFactory.dispatch(SomeAgencyRequestActivity$ViewModelFactoryProvider.nextKey(), 46758400, thirdKey, secondKey, args, firstKey, -46758400);
    }
}
