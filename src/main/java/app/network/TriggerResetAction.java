/*
 * Two-step state toggle over Compose state. A set trigger is consumed and turned into a result
 * that is true only when the view model's isColorEnabled and the hasColorItems state are both
 * true. A later call with no trigger clears a true result.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class TriggerResetAction implements Function0 {
    private MutableState<Boolean> $noColorItemsResult;
    private MutableState<Boolean> $noColorItemsTrigger;
    private State<Boolean> $hasColorItems;
    private DomeUploadColorSelectionViewModel $viewModel;

    public TriggerResetAction(DomeUploadColorSelectionViewModel domeUploadColorSelectionViewModel, MutableState<Boolean> mutableState, State<Boolean> state, MutableState<Boolean> mutableState2) {
        this.$viewModel = domeUploadColorSelectionViewModel;
        this.$noColorItemsTrigger = mutableState;
        this.$hasColorItems = state;
        this.$noColorItemsResult = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Example: trigger true, isColorEnabled true, hasColorItems true → trigger false, result
        // true; next call → result false; third call → nothing changes.
        if (this.$noColorItemsTrigger.getValue()) {
            this.$noColorItemsTrigger.setValue(false);
            this.$noColorItemsResult.setValue(this.$viewModel.isColorEnabled && this.$hasColorItems.getValue());
        } else if (this.$noColorItemsResult.getValue()) {
            this.$noColorItemsResult.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
