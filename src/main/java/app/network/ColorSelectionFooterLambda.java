/*
 * Stores the confirm and cancel callbacks, the view model and two int words for
 * ColorSelectionContent2.colorSelectionFooter. On invoke it calls that method with the supplied
 * Composer, ignores the second argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorSelectionFooterLambda implements Function2 {
    private Function0 onConfirm;
    private Function0 onCancel;
    private DomeUploadColorSelectionViewModel viewModel;
    private int changed;
    private int flags;

    public ColorSelectionFooterLambda(Function0 onConfirm, Function0 onCancel, DomeUploadColorSelectionViewModel viewModel, int changed, int flags) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // changed is ORed with 1 and then run through updateChangedFlags, while flags is forwarded
        // as is; for example, a stored changed of 0 reaches updateChangedFlags as 1.
        ColorSelectionContent2.colorSelectionFooter(onConfirm, onCancel, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
