/*
 * Restart content for colorSelectionContent. It captures the content callback, the visible and
 * enabled flags, the view model and the changed flags, and re-invokes the composable with the
 * Composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorSelectionContentContent implements Function2 {
    private int $$changed;
    private DomeUploadColorSelectionViewModel $viewModel;
    private boolean $visible;
    private boolean $enabled;
    private Function0<Unit> $withContentContent;

    public ColorSelectionContentContent(Function0<Unit> function0, boolean z, DomeUploadColorSelectionViewModel domeUploadColorSelectionViewModel, boolean z2, int i) {
        this.$withContentContent = function0;
        this.$visible = z;
        this.$viewModel = domeUploadColorSelectionViewModel;
        this.$enabled = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are ORed with 1 before updateChangedFlags; for example, a captured 6 goes in
        // as 7. The second invoke argument is unused, and the result is always Unit.
        ColorSectionComposables.colorSelectionContent(this.$withContentContent, this.$visible, this.$viewModel, this.$enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
