/*
 * Restart lambda that calls SearchFooter again with the captured modifier and click callback. The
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

public final class SearchFooterContent
implements Function2<Composer, Integer, Unit> {

    private Modifier modifier;
    private Function0<Unit> onClick;
    private int changed;
    private int extraFlags;

    public SearchFooterContent(Modifier modifier, Function0<Unit> onClick, int changed, int extraFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.SearchFooter(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
