/*
 * Replays DomeUploadColorSelectionMyColorContentKt.MyColorTitle with the captured title and the
 * runtime's composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorTitleLambda implements Function2 {
    private String title;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        String title = this.title;
        int changed = this.changed;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // The captured changed has bit 0 set before updateChangedFlags, so 0 becomes 1; the
        // runtime's Integer is unused.
        DomeUploadColorSelectionMyColorContentKt.MyColorTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ColorTitleLambda(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }
}
