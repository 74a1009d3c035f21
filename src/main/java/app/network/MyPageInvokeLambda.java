/*
 * A no-argument function that wraps a one-argument callback and, when invoked, hands it to
 * StickyComposeKt2.dispatch, returning that call's Unit result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel$ErrorSnackbarLambda;

public final class MyPageInvokeLambda implements Function0 {
    private Function1 callback;

    public MyPageInvokeLambda(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Object[] objArr = new Object[]{this.callback};
        // Java evaluates arguments left to right, so the third and fourth seed draws happen inline
        // and land in the fourth and seventh arguments.
        int first = SomeMyPageViewModel$ErrorSnackbarLambda.seed();
        int second = SomeMyPageViewModel$ErrorSnackbarLambda.seed();
        // Runs the callback through the composable file's keyed dispatcher.
        return (Unit) StickyComposeKt2.dispatch(first, objArr, 1860191692, SomeMyPageViewModel$ErrorSnackbarLambda.seed(), -1860191692, second, SomeMyPageViewModel$ErrorSnackbarLambda.seed());
    }
}
