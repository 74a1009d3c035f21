/*
 * Restart lambda that calls SearchTopBar again with the captured modifier and back callback. The
 * changed flags get the low bit ORed in and pass through updateChangedFlags, while extraFlags is
 * forwarded unchanged as the last argument. The Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTopBarContent
implements Function2<Composer, Integer, Unit> {

    private Modifier modifier;
    private Function0<Unit> onBack;
    private int changed;
    private int extraFlags;

    public SearchTopBarContent(Modifier modifier, Function0<Unit> onBack, int changed, int extraFlags) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.SearchTopBar(this.modifier, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
