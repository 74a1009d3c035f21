/*
 * Dispatches a parameterless action through ComposeBridge.dispatch with an empty argument array, a
 * distinct pair of int constants and four values taken in sequence from
 * SomeMyPageViewModel$ErrorSnackbarLambda.nextValue. The result is returned cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel$ErrorSnackbarLambda;

public final class UnitAction42 implements Function0 {
    @Override
    public Object invoke() {
        Object[] args = new Object[]{};
        int first = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        int second = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        int third = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        // The fourth nextValue is drawn here, after first, second and third, and lands in
        // dispatch's first slot. A non-Unit result throws ClassCastException.
        return (Unit) ComposeBridge.dispatch(
                SomeMyPageViewModel$ErrorSnackbarLambda.nextValue(),
                -1117620997, first,
                1117621000,
                second, args, third);
    }
}
