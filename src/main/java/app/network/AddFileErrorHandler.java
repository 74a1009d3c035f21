/*
 * Adapts a view-model error callback to a Kotlin Function1. invoke packs the captured view model
 * with the thrown value, forwards both to the static JoinStep3CEOAddFileViewModel.onError, and
 * returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel;

/**
 * Passes the captured view model and the received exception to
 * JoinStep3CEOAddFileViewModel.onError.
 */
public final class AddFileErrorHandler implements Function1 {
    /**
     * Set once by the constructor and always passed as the first element of the onError argument
     * array.
     */
    private JoinStep3CEOAddFileViewModel viewModel;

    public AddFileErrorHandler(JoinStep3CEOAddFileViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object throwable) {
        // A value that is not an Exception fails here with ClassCastException before onError is
        // reached.
        Object[] args = {this.viewModel, (Exception) throwable};
        int seed1 = SeedSource.nextSeed();
        int seed2 = SeedSource.nextSeed();
        int seed3 = SeedSource.nextSeed();
        // SeedSource.nextSeed is drawn four times: seed1, seed2 and seed3 first, then a fourth
        // inline as the third argument. The others are passed in the order seed1, seed3, seed2.
        return (Unit) JoinStep3CEOAddFileViewModel.onError(args, -1451048205, SeedSource.nextSeed(), seed1, seed3, 1451048209, seed2);
    }

}
