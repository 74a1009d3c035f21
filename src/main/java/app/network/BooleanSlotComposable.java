/*
 * Captures the arguments of a MyPageTopContent call so the call can be replayed. invoke runs
 * MyPageTopContent again with the stored selected flag, the stored handler and the stored flag
 * words, using the composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanSlotComposable implements Function2 {
    private boolean selected;
    private Function1 onClick;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean z = this.selected;
        Function1 function1 = this.onClick;
        int i = this.changed;
        int changed = this.extraChanged;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // OR-ing 1 into the stored flags sets the bit that makes Compose run the replayed call
        // rather than skip it.
        MyPageTopContentKt.MyPageTopContent(z, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), changed);
        return Unit.INSTANCE;
    }

    public BooleanSlotComposable(boolean selected, Function1 function1, int changed, int extraChanged) {
        this.selected = selected;
        this.onClick = function1;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
