/*
 * Two-argument block that re-runs ExpirationContainer with the captured code, selection flag, long
 * quantity, modifier and masks. It takes the Composer from its first argument and returns
 * Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStockRowBlock implements Function2 {
    private String code;
    private boolean selected;
    /**
     * Kept as a long and passed on without narrowing, so large values reach ExpirationContainer
     * intact.
     */
    private long quantity;
    private Modifier modifier;
    private int changed;
    private int defaults;

    public ComposableStockRowBlock(String code, boolean selected, long quantity, Modifier modifier, int changed, int defaults) {
        this.code = code;
        this.selected = selected;
        this.quantity = quantity;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String code = this.code;
        boolean selected = this.selected;
        long quantity = this.quantity;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        // The changed mask gets bit 0 set before updateChangedFlags; for example, 4 becomes 5.
        ExpirationContainerKt.ExpirationContainer(code, selected, quantity, modifier, p1x, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
