/*
 * Binds a LoginViewModel so that each member passed in is forwarded, together with that view
 * model, to LoginViewModel.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel;

public final class LoginEventLambda implements Function1 {
    private LoginViewModel viewModel;

    public LoginEventLambda(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object member) {
        // The argument must be a MemberWrapper, or the cast throws ClassCastException before
        // dispatch runs.
        Object[] args = {this.viewModel, (MemberWrapper) member};
        // Four keys are drawn in order: first, second, third, and then a fourth fetched inline.
        // Dispatch receives them in the order second, first, fourth, third among its arguments.
        int firstKey = DispatchKeys.nextKey();
        int secondKey = DispatchKeys.nextKey();
        int thirdKey = DispatchKeys.nextKey();
        return (Unit) LoginViewModel.dispatch(secondKey, 776835058, args, firstKey, DispatchKeys.nextKey(), thirdKey, -776835038);
    }
}
