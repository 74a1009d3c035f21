/*
 * Stores one set of arguments for StickyComposeKt3.renderSummary and repeats that call each time
 * invoke receives a Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    private UsageSummary summary;
    private int index;
    private Function0 firstAction;
    private Function1 onSelect;
    private Function0 secondAction;
    private int changed;
    private int defaults;

    /**
     * Arguments are kept as given; null summaries or callbacks are not rejected here and reach
     * renderSummary unchanged.
     */
    public ComposableInvoker3(UsageSummary summary, int index, Function0 firstAction, Function1 onSelect, Function0 secondAction, int changed, int defaults) {
        this.summary = summary;
        this.index = index;
        this.firstAction = firstAction;
        this.onSelect = onSelect;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the Composer argument is used; changed is ORed with 1 (e.g. 0 becomes 1, 6 becomes
        // 7) before updateChangedFlags.
        StickyComposeKt3.renderSummary(this.summary, this.index, this.firstAction, this.onSelect, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
