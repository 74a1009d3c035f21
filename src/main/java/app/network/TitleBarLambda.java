/*
 * Restart block for SearchBarComposable.SearchBar. It reruns that composable with the captured
 * title, the back and cart callbacks, and the changed and defaults words whenever it is invoked
 * with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarLambda implements Function2 {
    private String title;
    private Function0 onBack;
    private Function0 onCart;
    private int changed;
    private int defaults;

    public TitleBarLambda(String title, Function0 onBack, Function0 onCart, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.onCart = onCart;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String title = this.title;
        Function0 onBack = this.onBack;
        Function0 onCart = this.onCart;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // Or-ing in 1 sets the force bit that shouldExecute reads, so the rerun is not skipped
        // just because the parameters are unchanged. defaults is forwarded as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SearchBarComposable.SearchBar(title, onBack, onCart, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
