/*
 * Two-argument function object that keeps an action and two int flags, and on each invoke renders
 * QrScreen with them through the Composer it is given. The second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeAction implements Function2 {
    private Function0 action;
    private int changed;
    private int mask;

    public ComposableRecomposeAction(Function0 action, int changed, int mask) {
        this.action = action;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Function0 action = this.action;
        int changed = this.changed;
        int mask = this.mask;
        Composer composer2 = (Composer) composer;
        // The lowest bit is set before updateChangedFlags runs, so a stored changed of 0 becomes 1
        // and 6 becomes 7. mask is passed on as it is.
        int rc = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        QrScreen.render(action, composer2, rc, mask);
        return Unit.INSTANCE;
    }
}
