/*
 * Restart block for BottomBarCompose2.BottomBarButton. It keeps the RowScope the button was placed
 * in, along with the selected flag, title, count, click callback, and the changed and defaults
 * words. On invoke it calls BottomBarButton again with the new Composer, and passing the same
 * RowScope back places the button in the same row as before.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowItemLambda implements Function2 {
    private RowScope rowScope;
    private boolean selected;
    private String title;
    private int count;
    private Function0 onClick;
    private int changed;
    private int defaults;

    public RowItemLambda(RowScope rowScope, boolean selected, String title, int count, Function0 onClick, int changed, int defaults) {
        this.rowScope = rowScope;
        this.selected = selected;
        this.title = title;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RowScope rowScope = this.rowScope;
        boolean selected = this.selected;
        String title = this.title;
        int count = this.count;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // Bit 0 set here is the force flag that shouldExecute reads, so the button redraws on this
        // rerun.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BottomBarCompose2.BottomBarButton(rowScope, selected, title, count, onClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
