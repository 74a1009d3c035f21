/*
 * Zero-argument callback that reads the view model's countState and launches
 * HideBottomSheetStateCoroutine on the captured sheet state in the captured scope, but only when
 * the count is exactly 0. A null or nonzero count does nothing, and invoke returns Unit in every
 * case.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorSelectionStateEffect implements Function0 {
    private DomeUploadColorSelectionViewModel viewModel;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public ColorSelectionStateEffect(DomeUploadColorSelectionViewModel vm, CoroutineScope scopeVal, MultiBottomSheetState stateVal) {
        viewModel = vm;
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        DomeUploadColorSelectionViewModel vm = viewModel;
        CoroutineScope s = scope;
        MultiBottomSheetState state = sheetState;
        // The count is read each time the callback fires, not at construction, so the check sees
        // the current value.
        Integer value = (Integer) vm.countState.getValue();
        // The null test comes first so an unset count is skipped instead of being unboxed.
        if (value != null && value.intValue() == 0) {
            CoroutineLauncher.launch(s, null, null, new HideBottomSheetStateCoroutine(state, null), 3);
        }
        return Unit.INSTANCE;
    }
}
