/*
 * Forwards each value it receives to the captured view model. invoke casts the value to String,
 * packs it with the view model, and calls GlobalJoinUserInfoViewModel.submit with four
 * URandomKt.read() results and two fixed integers. The result is cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.URandomKt;

import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel;

public final class UserInfoInputLambda implements Function1 {
    private GlobalJoinUserInfoViewModel $viewModel;

    public UserInfoInputLambda(GlobalJoinUserInfoViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a String fails this cast before any read or submit happens.
        Object[] args = {this.$viewModel, (String) value};
        int firstKey = URandomKt.read();
        int secondKey = URandomKt.read();
        // Reads run left to right: firstKey, secondKey, then the two inline reads. firstKey goes
        // last in the call.
        return (Unit) GlobalJoinUserInfoViewModel.submit(URandomKt.read(), URandomKt.read(), args, 1262133616, -1262133614, secondKey, firstKey);
    }
}
