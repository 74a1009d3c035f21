/*
 * Restart block for SelectGoodsComposable.SelectGoods. It calls that composable again with the
 * stored title, the click callback, and the changed and defaults words captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarActionLambda implements Function2 {
    private String title;
    private Function0 onClick;
    private int changed;
    private int defaults;

    public TopBarActionLambda(String title, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String title = this.title;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // Setting bit 0 of the stored changed word forces the rerun through shouldExecute; the
        // value in p2 has no effect on the flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SelectGoodsComposable.SelectGoods(title, onClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
