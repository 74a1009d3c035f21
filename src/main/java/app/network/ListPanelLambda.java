/*
 * Function2 that reruns PlanList with stored items, modifier, click callback and two flag ints.
 * The Composer comes from the first invoke argument, the second argument is ignored, and the
 * result is Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPanelLambda implements Function2 {
    private List items;
    private Modifier modifier;
    private Function1 onClick;
    private int changed;
    /**
     * Passed to PlanList unchanged, unlike changed, which gets bit 1 set and goes through
     * updateChangedFlags on every call.
     */
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlansContainerComposeKt.PlanList(
                this.items,
                this.modifier,
                this.onClick,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults
        );
        return Unit.INSTANCE;
    }

    /**
     * Stores the arguments as given; the list is kept by reference, so changes made to it later
     * are seen on the next invoke.
     */
    public ListPanelLambda(List items, Modifier modifier, Function1 onClick, int changed, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
