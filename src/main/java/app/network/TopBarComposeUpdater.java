/*
 * Registered by ZzimTopBarKt.TopBarCompose through updateScope. It reruns TopBarCompose with the
 * count and cart callback in effect on the last run, together with the original changed and
 * defaults words.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarComposeUpdater implements Function2 {
    private int count;
    private Function0 onCartClick;
    private int changed;
    private int defaults;

    public TopBarComposeUpdater(int count, Function0 onCartClick, int changed, int defaults) {
        this.count = count;
        this.onCartClick = onCartClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int count = this.count;
        Function0 onCartClick = this.onCartClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // With bit 0 set, TopBarCompose's dirty word has dirty & 1 nonzero, so its shouldExecute
        // runs the body even when count and callback are unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ZzimTopBarKt.TopBarCompose(count, onCartClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
