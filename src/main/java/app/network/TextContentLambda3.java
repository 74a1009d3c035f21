/*
 * Stores a title, a subtitle, a Modifier and the flag values, so that
 * TrendByCategoryTitleKt.TrendByCategoryTitle can be replayed with a Composer supplied later.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda3 implements Function2 {

    private String subtitle;
    private String title;
    private Modifier modifier;
    private int changed;
    private int flags;

    public TextContentLambda3(String title, String subtitle, Modifier modifier, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The constructor takes title before subtitle, in the same order as the call. The lowest
        // bit of changed is set before updateChangedFlags (0 becomes 1). p1 is ignored.
        TrendByCategoryTitleKt.TrendByCategoryTitle(this.title, this.subtitle, this.modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
