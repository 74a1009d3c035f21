/*
 * Re-renders CropGuideKt.cropGuide with the two captured callbacks and always returns Unit. The
 * stored changed mask, with its lowest bit set, goes through updateChangedFlags, and the stored
 * flags pass unchanged. For example, a stored mask of 8 reaches cropGuide as
 * updateChangedFlags(9).
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldComposable implements Function2 {
                private Function0 onFirst;
    private Function0 onSecond;
                    private int changed;
    private int flags;
                    public ScaffoldComposable(Function0 onFirst, Function0 onSecond, int changed, int flags) {
                        this.onFirst = onFirst;
                        this.onSecond = onSecond;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object args, Object changed) {
        final  Composer $composer = ((Composer)args);
        final Integer $changed = (Integer) changed;
            CropGuideKt.cropGuide(this.onFirst,this.onSecond,$composer,RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),this.flags);
        return Unit.INSTANCE;
    }

}
