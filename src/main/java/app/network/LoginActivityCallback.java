/*
 * Function1 adapter that unboxes an Integer and passes it with the captured LoginActivity to
 * LoginActivity.onIndexSelected; a null argument throws NullPointerException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public final class LoginActivityCallback implements Function1 {
    private LoginActivity activity;

    public LoginActivityCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1) {
        return LoginActivity.onIndexSelected(activity, ((Integer) arg1).intValue());
    }
}
