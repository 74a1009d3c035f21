/*
 * Function1 that receives a BottomSheetValue and pairs it with the captured LoginActivity. It
 * routes both through LoginActivity.dispatch, together with four seeds from UptimeSeedProvider.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue;
import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public final class LoginSheetStateLambda implements Function1 {
    private LoginActivity activity;

    public LoginSheetStateLambda(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1) {
        BottomSheetValue value = (BottomSheetValue) arg1;
        Object[] args = {activity, value};

        // Seeds are drawn in the order A, C, D, B but passed to dispatch as B, A, D, C. Changing
        // either order changes the value each parameter receives.
        int seedA = UptimeSeedProvider.nextSeed();
        int seedC = UptimeSeedProvider.nextSeed();
        int seedD = UptimeSeedProvider.nextSeed();
        int seedB = UptimeSeedProvider.nextSeed();
        Unit unit = (Unit) LoginActivity.dispatch(
                785267120, seedB, -785267108, seedA, seedD, seedC, args);
        return unit;
    }
}
