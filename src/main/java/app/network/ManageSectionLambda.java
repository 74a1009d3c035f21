/*
 * Stores the items, selected index and add and item-click callbacks of a
 * CreditImageRegister.RegisterImage call, and invoke replays that call with the Composer it gets
 * while ignoring its Integer argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ManageSectionLambda
    implements Function2<Composer, Integer, Unit> {
    private int changed;
    private ImmutableList items;
    private int changedDefault;
    private Function0 onAdd;
    /**
     * Takes an Integer per the constructor type but is stored as a raw Function1.
     */
    private Function1 onItemClick;
    private int selectedIndex;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        // changed is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 3 stays 3;
        // changedDefault is forwarded unchanged.
        CreditImageRegister.RegisterImage(items, selectedIndex, onAdd, onItemClick,
                                          arg0, RecomposeScopeImplKt.updateChangedFlags(
                                              changed | 1),
                                          changedDefault);
        return Unit.INSTANCE;
    }

    public ManageSectionLambda(ImmutableList $items, int $selectedIndex, Function0<Unit> $onAdd,
                               Function1<? super Integer, Unit> $onItemClick, int $changed,
                               int $changedDefault) {
        this.items = $items;
        this.selectedIndex = $selectedIndex;
        this.onAdd = $onAdd;
        this.onItemClick = $onItemClick;
        this.changed = $changed;
        this.changedDefault = $changedDefault;
    }
}
