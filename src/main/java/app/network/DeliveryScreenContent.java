/*
 * Holds the arguments of one DeliveryScreen call, apart from the Composer, and repeats that call
 * when invoked with a Composer and an Integer. The arguments are a list state, a usage summary, an
 * enabled flag, a modifier and six callbacks. The fields are assigned once in the constructor and
 * never reassigned, so each replay sees the same references.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliveryScreenContent implements Function2 {
    private DeliveryListState state;
    private UsageSummary usage;
    private boolean enabled;
    private Modifier modifier;
    private Function0 onRefresh;
    private Function1 onItemClick;
    private Function0 onBack;
    private Function1 onSortChange;
    private Function1 onFilter;
    private Function0 onClear;
    /**
     * Caller's change mask, never modified here, so each invoke starts from the same value and
     * only ORs in bit 0 on a local copy; for example 6 becomes 7 before updateChangedFlags.
     */
    private int changed;
    /**
     * Passed to DeliveryScreen untouched as its final argument.
     */
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        DeliveryListState state = this.state;
        UsageSummary usage = this.usage;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        Function0 onRefresh = this.onRefresh;
        Function1 onItemClick = this.onItemClick;
        Function0 onBack = this.onBack;
        Function1 onSortChange = this.onSortChange;
        Function1 onFilter = this.onFilter;
        Function0 onClear = this.onClear;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // Parameter order must match DeliveryScreen's signature exactly; swapping two Function1
        // callbacks such as onSortChange and onFilter would still compile but wire them to the
        // wrong actions.
        DeliveryScreenKt.DeliveryScreen(state, usage, enabled, modifier, onRefresh, onItemClick, onBack,
                onSortChange, onFilter, onClear, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public DeliveryScreenContent(DeliveryListState state, UsageSummary usage, boolean enabled, Modifier modifier,
            Function0 onRefresh, Function1 onItemClick, Function0 onBack, Function1 onSortChange,
            Function1 onFilter, Function0 onClear, int changed, int defaults) {
        this.state = state;
        this.usage = usage;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onSortChange = onSortChange;
        this.onFilter = onFilter;
        this.onClear = onClear;
        this.changed = changed;
        this.defaults = defaults;
    }
}
