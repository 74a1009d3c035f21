/*
 * Clears a loading flag and then starts a DisconnectAction block for the color-selection view
 * model on that view model's own coroutine scope.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DisconnectAction;

public final class ViewModelLoadAction implements Function0 {
    private DomeUploadColorSelectionViewModel viewModel;
    private MutableState loading;

    @Override
    public final Object invoke() {
        DomeUploadColorSelectionViewModel viewModel = this.viewModel;
        MutableState loading = this.loading;
        loading.setValue(false);
        // viewModelScope is cancelled when the view model is cleared, so the block is bound to the
        // view model's lifetime rather than to the caller's composition; the flag is already false
        // before the block is launched.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),
                null,
                null,
                (Function2) new DisconnectAction(viewModel, null),
                3);
        return Unit.INSTANCE;
    }

    public ViewModelLoadAction(DomeUploadColorSelectionViewModel viewModel, MutableState loading) {
        this.viewModel = viewModel;
        this.loading = loading;
    }
}
