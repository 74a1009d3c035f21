/*
 * Lets composition rerun PayListOrderMethodContainer.OrderMethodContainer for an order-method
 * sheet: the selected index, the item list, a clickable flag, a modifier, four callbacks and two
 * flag ints are captured once, and each invoke replays them with the new Composer. Nothing is
 * recomputed, so the rerun sees exactly the values captured when this object was built.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SheetRecomposeLambda implements Function2 {
    /**
     * index is forwarded untouched; nothing here checks it against the size of items.
     */
    private int index;
    /**
     * Typed as a kotlinx.collections.immutable ImmutableList, whose interface offers no methods to
     * change its contents.
     */
    private ImmutableList items;
    private boolean clickable;
    private Modifier modifier;
    private Function0 onDismiss;
    private Function1 onOrderSelected;
    private Function1 onPageSelected1;
    private Function0 onItemSelected;
    private int changed;
    private int changedMask;

    @Override
    public final Object invoke(Object composer, Object unused) {
        int index = this.index;
        ImmutableList items = this.items;
        boolean clickable = this.clickable;
        Modifier modifier = this.modifier;
        Function0 onDismiss = this.onDismiss;
        Function1 onOrderSelected = this.onOrderSelected;
        Function1 onPageSelected1 = this.onPageSelected1;
        Function0 onItemSelected = this.onItemSelected;
        int changed = this.changed;
        int changedMask = this.changedMask;
        Composer composer2 = (Composer) composer;
        PayListOrderMethodContainer.OrderMethodContainer(index, items, clickable, modifier, onDismiss,
                onOrderSelected, onPageSelected1, onItemSelected, composer2,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
        return Unit.INSTANCE;
    }

    public SheetRecomposeLambda(int index, ImmutableList items, boolean clickable, Modifier modifier, Function0 onDismiss, Function1 onOrderSelected, Function1 onPageSelected1, Function0 onItemSelected, int changed, int changedMask) {
        this.index = index;
        this.items = items;
        this.clickable = clickable;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onOrderSelected = onOrderSelected;
        this.onPageSelected1 = onPageSelected1;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
