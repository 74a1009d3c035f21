/*
 * Captures a content holder, an enabled state, a Boolean callback, flags and index. invoke hands
 * these to ComposableSwitches.ComposableSwitch in that order, so the switch can be drawn again
 * from just a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchRenderer implements Function2<Composer, Integer, Unit> {
    private ComposableContentHolder holder;
    private boolean enabled;
    /**
     * Passed through untouched; this class never invokes it.
     */
    private Function1<Boolean, Unit> callback;
    private int flags;
    private int index;

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument is dropped, and the stored flags are ORed with 1 before
        // updateChangedFlags; for example, 6 gives 7 and 7 stays 7.
        ComposableSwitches.ComposableSwitch(this.holder, this.enabled, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }

    public ComposableSwitchRenderer(ComposableContentHolder holder, boolean enabled, Function1<Boolean, Unit> callback, int flags, int index) {
        this.holder = holder;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
        this.index = index;
    }
}
