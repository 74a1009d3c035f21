/*
 * Compose content lambda that captures a LoginState and an int and forwards them, with the
 * Composer from arg1, to StateComposables.stateContent; arg2 is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel;

public final class StateContentLambda2 implements Function2 {
    private LoginViewModel.LoginState state;
    private int index;

    public StateContentLambda2(LoginViewModel.LoginState state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return StateComposables.stateContent(
                state, index, (Composer) arg1);
    }
}
