/*
 * Replays CategoryContainer.TextLabel with the captured label, modifier, callback and masks,
 * taking the composer from invoke's first argument and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Setting bit 0 of changed marks the replayed label call as forced before
        // updateChangedFlags adapts it; mask passes through unchanged.
        CategoryContainer.TextLabel(label, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }

    private String label;

    private Modifier modifier;

    private Function0 callback;
    private int mask;

    private int changed;
    public LabelContent(String label, Modifier modifier, Function0 callback, int changed, int mask) {
        this.label = label;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.mask = mask;    }
}
