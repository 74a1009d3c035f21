/*
 * Holds the color-selection view model and the changed flags. When the runtime invokes it, it
 * calls DefaultColorComposables.ColorSelectionScreen with them and the given composer, returning
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorViewModelLambda implements Function2 {
    private DomeUploadColorSelectionViewModel viewModel;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        DomeUploadColorSelectionViewModel viewModel = this.viewModel;
        int changed = this.changed;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // changed | 1 sets bit 0 before updateChangedFlags, so 4 becomes 5; the Integer argument
        // is ignored.
        DefaultColorComposables.ColorSelectionScreen(viewModel,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ColorViewModelLambda(DomeUploadColorSelectionViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }
}
