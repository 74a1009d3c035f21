/*
 * Replays BuildingContainerKt.BuildingToggle with the captured selected flag, modifier, event
 * handler and masks, using the composer given to invoke and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // ORing 1 into changed marks the replayed toggle as forced; updateChangedFlags then adapts
        // the flags, and mask is forwarded as stored.
        BuildingContainerKt.BuildingToggle(selected, modifier, event, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }

    private boolean selected;

    private Modifier modifier;

    private int changed;

    private int mask;

    private Function1 event;
    public ChipContent(boolean selected, Modifier modifier, Function1 event, int changed, int mask) {
        this.selected = selected;
        this.modifier = modifier;
        this.event = event;
        this.changed = changed;
        this.mask = mask;    }
}
