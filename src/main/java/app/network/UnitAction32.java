/*
 * Calls ComposeBridge.dispatch with no arguments in the array, a distinct pair of int constants
 * and four successive SomeMyPageViewModel$ErrorSnackbarLambda.nextValue results. It returns that
 * call's result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel$ErrorSnackbarLambda;

public final class UnitAction32 implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[]{};
        int first = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        int second = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        int third = SomeMyPageViewModel$ErrorSnackbarLambda.nextValue();
        // The three locals are drawn before this call, so its first argument is the fourth value.
        // Any non-Unit result makes the cast throw ClassCastException.
        return (Unit) ComposeBridge.dispatch(
                SomeMyPageViewModel$ErrorSnackbarLambda.nextValue(),
                -1398200445, first,
                1398200446,
                second, args, third);
    }
}
