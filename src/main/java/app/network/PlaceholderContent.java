/*
 * Restart lambda that re-runs the Placeholder composable with the composer it receives, reusing
 * the captured changed flags with the low bit ORed in and passed through updateChangedFlags; the
 * Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent
implements Function2<Composer, Integer, Unit> {

    private int changed;

    public PlaceholderContent(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
