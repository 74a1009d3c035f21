/*
 * Captures every argument of an AdditionalPayContainer call so that the same call can be replayed
 * later on a given Composer, and invoke always returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdditionalPayContainerComposable implements Function2<Composer, Integer, Unit> {
    /**
     * Changed-flag bitmask from the first call; it is adjusted before each replay.
     */
    private final int $$changed;
    /**
     * Bitmask of parameters left at their defaults, passed through unchanged.
     */
    private final int $$default;
    private final Function1 $onItemClick;
    private final Function1 $onItemSelect;
    private final AdditionalPayContainerState $state;
    private final Modifier $this_AdditionalPayContainer;

    public AdditionalPayContainerComposable(AdditionalPayContainerState additionalPayContainerState, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.$state = additionalPayContainerState;
        this.$onItemClick = function1;
        this.$onItemSelect = function12;
        this.$this_AdditionalPayContainer = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer argument is ignored. The low bit is ORed into the stored mask and the result
        // goes through updateChangedFlags, so a stored value of 6 is passed as
        // updateChangedFlags(7).
        AdditionalPayContainerKt.AdditionalPayContainer(this.$state, this.$onItemClick, this.$onItemSelect, this.$this_AdditionalPayContainer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
