/*
 * One-argument function bound to an IntroViewModel. It casts the argument to UiEvent and passes
 * the view model and event to IntroViewModel.runLambdaBody with URandomKt.read() values and the
 * constant pair 196733490, -196733479.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.URandomKt;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroViewModel;

public final class IntroLaunchLambda implements Function1 {
    // synthetic capture field
    private IntroViewModel viewModel;

    public IntroLaunchLambda(IntroViewModel introViewModel) {
        viewModel = introViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-UiEvent argument throws ClassCastException before the call.
        Object[] args = {viewModel, (UiEvent) obj};
        int thirdSeed = URandomKt.read();
        // The result must be null or Unit, or the cast fails.
        return (Unit) IntroViewModel.runLambdaBody(URandomKt.read(), 196733490, thirdSeed, -196733479, URandomKt.read(), args,
                URandomKt.read());
    }
}
