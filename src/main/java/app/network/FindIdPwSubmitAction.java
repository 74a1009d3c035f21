/*
 * Holds one FindIdPwViewModel and sends it in a one-element array to FindIdPwViewModel.dispatch.
 * Four SeedCounter.nextSeed values and two constants go with it, and the result is cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class FindIdPwSubmitAction implements Function0 {
    @Override
    public final Object invoke() {
        Object[] params = new Object[]{this.viewModel};

        int firstSeed = SeedCounter.nextSeed();
        int secondSeed = SeedCounter.nextSeed();
        int thirdSeed = SeedCounter.nextSeed();

        // The inline nextSeed call runs fourth, after the three stored seeds, yet it is passed
        // first; secondSeed and thirdSeed are also passed in a different order from the one in
        // which they were drawn.
        return (Unit) FindIdPwViewModel.dispatch(SeedCounter.nextSeed(), firstSeed, thirdSeed, -836611909,
                836611909, secondSeed, params);
    }

    private FindIdPwViewModel viewModel;

    public FindIdPwSubmitAction(FindIdPwViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
