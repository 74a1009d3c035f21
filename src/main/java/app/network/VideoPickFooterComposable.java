/*
 * Restart lambda that calls DomeVideoPickScreenKt.VideoPickFooter again with only the composer and
 * its captured changed mask.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPickFooterComposable implements Function2 {

    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The stored mask is ORed with 1 and passed through updateChangedFlags. The Integer second
        // argument is ignored.
        DomeVideoPickScreenKt.VideoPickFooter(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public VideoPickFooterComposable(int i) {
        this.changed = i;
    }
}
