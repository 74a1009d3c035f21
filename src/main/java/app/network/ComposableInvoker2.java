/*
 * Captures every argument of one SoPlusItemView.renderItem call so that the same call can be made
 * again later with whichever Composer is then supplied.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    private OrderStatus2 status;
    private String primaryText;
    private String secondaryText;
    private long firstValue;
    private long secondValue;
    private boolean firstFlag;
    private boolean secondFlag;
    private Function0 action;
    private int changed;
    private int defaults;

    /**
     * All ten values are stored as given, with no checks; changed and defaults are the two ints
     * last handed to renderItem.
     */
    public ComposableInvoker2(OrderStatus2 status, String primaryText, String secondaryText, long firstValue, long secondValue, boolean firstFlag, boolean secondFlag, Function0 action, int changed, int defaults) {
        this.status = status;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second invoke argument is ignored; changed gets its low bit forced on (e.g. 4
        // becomes 5) before updateChangedFlags, while defaults passes through unchanged.
        SoPlusItemView.renderItem(this.status, this.primaryText, this.secondaryText, this.firstValue, this.secondValue, this.firstFlag, this.secondFlag, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
