/*
 * Function1 that returns a fresh LoginState.create() whatever the argument's value; a non-Integer
 * argument still fails the cast.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel;

public final class ViewModelEventLambda implements Function1 {
    @Override
    public final Object invoke(Object arg1) {
        Integer value = (Integer) arg1;
        Object result = LoginViewModel.LoginState.create();
        return result;
    }
}
