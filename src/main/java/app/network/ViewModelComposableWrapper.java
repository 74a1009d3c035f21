/*
 * Replays one DomeUploadInputSizePane.inputPane call for Compose. It holds the view model, three
 * Function1 callbacks, two Function0 callbacks and the caller's changed mask. Each invoke passes
 * them in inputPane's order: view model, color, edit, size, item, dismiss. The Composer and the
 * mask follow, with the mask's low bit set.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ViewModelComposableWrapper implements Function2 {
    private DomeUploadViewModel viewModel;
    private Function0 onEdit;
    private Function1 onSizeSelected;
    private Function1 onColorSelected;
    private Function1 onItemSelected;
    private Function0 onDismiss;
    private int changed;

    /**
     * The three Function1 parameters share a type, so a swap in this constructor or in invoke
     * would still compile while routing a selection to the wrong handler.
     */
    public ViewModelComposableWrapper(DomeUploadViewModel domeUploadViewModel, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function0 function02, int i) {
        this.viewModel = domeUploadViewModel;
        this.onColorSelected = function1;
        this.onEdit = function0;
        this.onSizeSelected = function12;
        this.onItemSelected = function13;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DomeUploadViewModel domeUploadViewModel = this.viewModel;
        Function1 function1 = this.onColorSelected;
        Function0 function0 = this.onEdit;
        Function1 function12 = this.onSizeSelected;
        Function1 function13 = this.onItemSelected;
        Function0 function02 = this.onDismiss;
        int i = this.changed;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The mask is OR-ed with 1 and normalised, so the replay counts as a forced recomposition.
        DomeUploadInputSizePane.inputPane(domeUploadViewModel, function1, function0, function12, function13, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
