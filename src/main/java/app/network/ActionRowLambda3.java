/*
 * Restart function that calls ChatFeatureBar.ActionRow again with its six captured visibility
 * flags and callbacks plus the default flags. The composer comes from the first argument, and the
 * second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda3 implements Function2 {
    private boolean showFirst;
    private Function0 onFirst;
    private boolean showSecond;
    private Function0 onSecond;
    private boolean showThird;
    private Function0 onThird;
    private int changed;
    private int defaultFlags;

    public ActionRowLambda3(boolean showFirst, Function0 onFirst, boolean showSecond, Function0 onSecond, boolean showThird, Function0 onThird, int changed, int defaultFlags) {
        this.showFirst = showFirst;
        this.onFirst = onFirst;
        this.showSecond = showSecond;
        this.onSecond = onSecond;
        this.showThird = showThird;
        this.onThird = onThird;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on changed before updateChangedFlags so the recomposed call is forced to
        // run; for example changed 0 is passed on as 1.
        ChatFeatureBar.ActionRow(this.showFirst, this.onFirst, this.showSecond, this.onSecond, this.showThird, this.onThird, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
