/*
 * Performs a parameterless action by calling ComposeBridge.dispatch with an empty argument array,
 * two int constants and four values from SomeMyPageViewModel$ErrorSnackbarLambda.nextValue. The
 * result is returned cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel$ErrorSnackbarLambda;

public final class UnitAction12 implements Function0 {
    @Override
    public Object invoke() {
        Object[] args = new Object[]{};
        int first = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        int second = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        int third = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        // The inline nextValue call runs after the three locals, so dispatch gets the fourth value
        // first. A non-Unit result throws ClassCastException.
        return (Unit) ComposeBridge.dispatch(
                SomeMyPageViewModel$ErrorSnackbarLambda.nextValue(),
                1438502688, first,
                -1438502688,
                second, args, third);
    }
}
