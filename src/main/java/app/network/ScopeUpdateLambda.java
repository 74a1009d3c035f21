/*
 * Restart callback for a Compose scope. It captures a SubscribeCompleteState, three Function0
 * callbacks, and the changed and defaults flag ints. When Compose invokes it with a Composer, it
 * hands all of these to StaffListItemContentsKt.restartSubscribeComplete. It returns whatever that
 * call returns and ignores the Integer argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateLambda implements Function2<Composer, Integer, Unit> {
    private SubscribeCompleteState state;
    private Function0<Unit> onPrimary;
    private Function0<Unit> onSecondary;
    private Function0<Unit> onDismiss;
    private int changed;
    private int defaults;

    public ScopeUpdateLambda(SubscribeCompleteState state, Function0<Unit> onPrimary, Function0<Unit> onSecondary, Function0<Unit> onDismiss, int changed, int defaults) {
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        SubscribeCompleteState state = this.state;
        Function0<Unit> onPrimary = this.onPrimary;
        Function0<Unit> onSecondary = this.onSecondary;
        Function0<Unit> onDismiss = this.onDismiss;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer scopeComposer = composer;
        // The changed flags are passed exactly as captured, with no low bit set and no
        // updateChangedFlags applied here.
        unit = StaffListItemContentsKt.restartSubscribeComplete(state, onPrimary, onSecondary, onDismiss, changed, defaults, scopeComposer);
        return unit;
    }
}
