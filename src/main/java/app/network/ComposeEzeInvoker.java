/*
 * Stores a MixtureItem, a modifier, a click action and two flag masks, then on invoke redraws
 * SearchResultCellItem with them under the given composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeEzeInvoker implements Function2 {
    private MixtureItem item;
    private Modifier modifier;
    private Function0 action;
    private int changed;
    /**
     * The defaults mask goes to SearchResultCellItem unchanged, unlike changed, which gets bit 0
     * set and is passed through updateChangedFlags.
     */
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MixtureItem mixtureItem = this.item;
        Modifier modifier = this.modifier;
        Function0 action = this.action;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer)composerArg;
        SearchMaterialScreenKt.SearchResultCellItem((MixtureItem)mixtureItem, (Modifier)modifier, (Function0)action, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)), (int)defaults);
        return Unit.INSTANCE;
    }

    public ComposeEzeInvoker(MixtureItem mixtureItem, Modifier modifier, Function0 action, int changed, int defaults) {
        this.item = mixtureItem;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }
}
