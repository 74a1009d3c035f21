/*
 * Zero-argument action bound to an IntroViewModel. It passes the view model in an array to
 * IntroViewModel.runLambdaBody, together with four URandomKt.read() values and the constant pair
 * 1770175994, -1770175990, and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.URandomKt;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroViewModel;

public final class IntroLaunchAction implements Function0 {
    // synthetic capture field
    private IntroViewModel viewModel;

    public IntroLaunchAction(IntroViewModel introViewModel) {
        viewModel = introViewModel;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.viewModel};
        // thirdSeed is read first; the remaining reads happen inline, left to right.
        int thirdSeed = URandomKt.read();
        return (Unit) IntroViewModel.runLambdaBody(URandomKt.read(), 1770175994, thirdSeed, -1770175990, URandomKt.read(), args,
                URandomKt.read());
    }
}
