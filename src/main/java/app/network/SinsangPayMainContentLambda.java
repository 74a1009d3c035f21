/*
 * Composable content for the SomeSinsangPayMainActivity screen that hands the activity, the
 * Composer and the changed mask to a static dispatch call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel$ErrorSnackbarLambda;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity;

public final class SinsangPayMainContentLambda implements Function2 {
    private SomeSinsangPayMainActivity activity;

    public SinsangPayMainContentLambda(SomeSinsangPayMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object[] args = {activity, (Composer) p0, ((Integer) p1).intValue()};
        // Order matters. Java evaluates arguments left to right, so seed is the first nextSeed
        // result and seed1 the second. The inline call in the argument list is the third result,
        // and the final argument is the fourth.
        int seed = SomeMyPageViewModel$ErrorSnackbarLambda.nextSeed();
        int seed1 = SomeMyPageViewModel$ErrorSnackbarLambda.nextSeed();
        // The dispatch result is cast to Unit, so any other return type throws ClassCastException.
        return (Unit) SomeSinsangPayMainActivity.dispatch(1046173667, SomeMyPageViewModel$ErrorSnackbarLambda.nextSeed(), -1046173665,
                seed1, seed, args, SomeMyPageViewModel$ErrorSnackbarLambda.nextSeed());
    }
}
