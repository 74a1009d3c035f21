/*
 * Callback that re-invokes MyMbsCardGraphListCompose.TitleSubtitle with the captured title and
 * subtitle strings, using the Composer passed as p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleLambda implements Function2 {
    private String title;
    private String subtitle;
    private int changed;

    public TitleSubtitleLambda(String title, String subtitle, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        // The captured flags are OR-ed with 1 before updateChangedFlags, and the int in p2 is not
        // read.
        MyMbsCardGraphListCompose.TitleSubtitle(title,subtitle,(Composer) p1,RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }


}
