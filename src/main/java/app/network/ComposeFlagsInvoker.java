/*
 * Redraws DetailSizeContent, which takes no inputs of its own, using the stored changed mask.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagsInvoker implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeContent((Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeFlagsInvoker(int changed) {
        this.changed = changed;
    }
}
