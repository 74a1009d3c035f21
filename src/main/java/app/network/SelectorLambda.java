/*
 * Replays PopupComposeKt.PopupCompose with a StatusInfo2, a select callback, a clear callback and
 * two flag words captured at construction. Each invoke adds the composer it receives and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class SelectorLambda implements Function2 {
    private StatusInfo2 info;
    private Function1 onSelect;
    private Function0 onClear;
    private int changed;
    private int changed2;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // changed is ORed with 1 and run through updateChangedFlags, but changed2 is forwarded as
        // stored. With both stored as 2, PopupCompose gets the result of updateChangedFlags(3) and
        // the raw value 2.
        PopupComposeKt.PopupCompose(info, onSelect, onClear, (Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                changed2);
        return Unit.INSTANCE;
    }

    public SelectorLambda(StatusInfo2 info, Function1 onSelect, Function0 onClear, int changed, int changed2) {
        this.info = info;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
