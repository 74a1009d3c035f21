/*
 * Captures the favorite color edit view model, a Modifier, $$changed and $$default so the top
 * section composable can later run as a two-argument function given the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel;

public final class FavoriteColorEditTopContent implements Function2 {
    private Modifier $modifier;

    private int $$changed;

    private int $$default;

    private DomeUploadFavoriteColorEditViewModel $viewModel;
    public FavoriteColorEditTopContent(DomeUploadFavoriteColorEditViewModel $viewModel,Modifier $modifier,int $$changed,int $$default) {
        this.$viewModel=$viewModel;
        this.$modifier=$modifier;
        this.$$changed=$$changed;
        this.$$default=$$default;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        DomeUploadFavoriteColorEditViewModel $viewModel = this.$viewModel;
        Modifier $modifier = this.$modifier;
        int $$changed = this.$$changed;
        int $$default = this.$$default;
        // $$default passes unchanged, while $$changed always gets its lowest bit set before
        // updateChangedFlags, so 0 becomes 1. Because the cast is on p1, a non-Composer argument
        // throws ClassCastException. Unit is returned whatever the composable does.
        DomeUploadFavoriteEditContentKt.FavoriteColorEditTop($viewModel, $modifier, (Composer)(p1), RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
