/*
 * Keeps the arguments of a StoreContainer call and replays that call on the Composer passed to
 * invoke, returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentSectionComposable implements Function2<Composer, Integer, Unit> {
    private final int $$changed;
    private final int $$default;
    private final boolean $enabled;
    private final List $items;
    /**
     * Two-argument selection callback, forwarded as it is; its argument types are not fixed here.
     */
    private final Function2 $onItemSelected;
    private final Function0<Unit> $onTitleClick;
    private final Modifier $this_StoreContainer;
    private final String $title;

    /**
     * Parameter order matches the StoreContainer call in invoke, so the captured values reach it
     * by position.
     */
    public PaymentSectionComposable(String str, boolean z, List list, Function0<Unit> function0, Function2 function2, Modifier modifier, int i, int i2) {
        this.$title = str;
        this.$enabled = z;
        this.$items = list;
        this.$onTitleClick = function0;
        this.$onItemSelected = function2;
        this.$this_StoreContainer = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Ignores the Integer argument and ORs 1 into the changed mask before updateChangedFlags,
        // so 8 is passed as updateChangedFlags(9).
        StoreContainerKt.StoreContainer(this.$title, this.$enabled, this.$items, this.$onTitleClick, this.$onItemSelected, this.$this_StoreContainer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
