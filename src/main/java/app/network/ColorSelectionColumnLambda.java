/*
 * Stores a ColumnScope, the color-selection view model, a callback and the changed flags. On
 * invoke it calls ColorSelectionContent2.ColorSelectionColumn with them and the composer the
 * runtime supplies, returning Unit.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorSelectionColumnLambda implements Function2 {
    private ColumnScope columnScope;
    private DomeUploadColorSelectionViewModel viewModel;
    private Function0 callback;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        ColumnScope columnScope = this.columnScope;
        DomeUploadColorSelectionViewModel viewModel = this.viewModel;
        Function0 callback = this.callback;
        int changed = this.changed;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // The runtime's Integer is ignored; bit 0 is set on the captured changed and the result is
        // passed through updateChangedFlags, so a captured 2 enters that step as 3.
        ColorSelectionContent2.ColorSelectionColumn(columnScope, viewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ColorSelectionColumnLambda(ColumnScope columnScope, DomeUploadColorSelectionViewModel viewModel, Function0 callback, int changed) {
        this.columnScope = columnScope;
        this.viewModel = viewModel;
        this.callback = callback;
        this.changed = changed;
    }
}
