/*
 * Function1 that unboxes an Integer argument and passes it with the captured LoginState to
 * StateComposables.handleStateEvent; null or non-Integer input throws.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel;

public final class StateEventLambda implements Function1 {
    private LoginViewModel.LoginState state;

    public StateEventLambda(LoginViewModel.LoginState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1) {
        return StateComposables.handleStateEvent(
                state, ((Integer) arg1).intValue());
    }
}
