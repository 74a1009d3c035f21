/*
 * Callback that re-invokes MyMbsCardGraphListCompose.AnimatedCardGraph with the duration,
 * visibility flag, dismiss callback, content and change flags captured at construction, using the
 * Composer it receives as p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityLambda3 implements Function2 {
    private long durationMillis;


    public AnimatedVisibilityLambda3(long durationMillis, boolean visible, Function0 onDismiss, Function3 content, int changed) {
        this.durationMillis = durationMillis;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;

        // The int in p2 is ignored. The captured flags are used with bit 0 set, so a stored value
        // of 4 is passed on as updateChangedFlags(5).
        MyMbsCardGraphListCompose.AnimatedCardGraph(durationMillis,visible,onDismiss,content,
                (Composer)p1,RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
    private boolean visible;
    private Function0 onDismiss;
    private Function3 content;
    private int changed;
}
