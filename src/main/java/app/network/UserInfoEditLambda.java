/*
 * Wraps the view model in a one-element array and passes it with four NoiseSourceB values and two
 * constants to GlobalMyUserInfoEditViewModel.dispatch, casting the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel;

public final class UserInfoEditLambda implements Function0 {
    private GlobalMyUserInfoEditViewModel viewModel;

    public UserInfoEditLambda(GlobalMyUserInfoEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[]{this.viewModel};
        int firstValue = NoiseSourceB.next();
        int secondValue = NoiseSourceB.next();
        // Arguments are evaluated left to right, so the third and fourth draws follow the two
        // stored ones, and the second draw is passed last.
        Object result = GlobalMyUserInfoEditViewModel.dispatch(-1095128733, 1095128736, firstValue, NoiseSourceB.next(), NoiseSourceB.next(), args, secondValue);
        return (Unit) result;
    }
}
