/*
 * Holds the back, save and delete callbacks, the favorite color edit view model and $$changed so
 * the full edit screen composable can be invoked later as a two-argument function. Each call
 * passes the same captured values along with the Composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel;

public final class FavoriteColorEditScreen implements Function2 {
    private Function0 $onBack;

    private int $$changed;

    private Function0 $onSave;

    private DomeUploadFavoriteColorEditViewModel $viewModel;

    private Function0 $onDelete;
    public FavoriteColorEditScreen(Function0 $onBack,Function0 $onSave,Function0 $onDelete,DomeUploadFavoriteColorEditViewModel $viewModel,int $$changed) {
        this.$onBack=$onBack;
        this.$onSave=$onSave;
        this.$onDelete=$onDelete;
        this.$viewModel=$viewModel;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        Function0 $onBack = this.$onBack;
        Function0 $onSave = this.$onSave;
        Function0 $onDelete = this.$onDelete;
        DomeUploadFavoriteColorEditViewModel $viewModel = this.$viewModel;
        int $$changed = this.$$changed;
        // p1 must be a Composer and p2 is ignored. $$changed is ORed with 1 before
        // updateChangedFlags, so a stored 8 goes in as 9. The screen's own return value is dropped
        // and Unit is returned.
        DomeUploadFavoriteEditContentKt.FavoriteColorEditScreen($onBack, $onSave, $onDelete, $viewModel, (Composer)(p1), RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
