/*
 * Restarts one call to GoodsContainer.ToggleRow. Three booleans, a label, a modifier and two
 * callbacks are captured along with the flag words, and they are fed back unchanged whenever
 * Compose invokes this lambda with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda2
implements Function2 {
    private boolean checked;
    private boolean enabled;
    private boolean selected;
    private String label;
    private Modifier modifier;
    private Function0 onToggle;
    private Function0 onDismiss;
    private int changed;
    private int defaults;

    /**
     * The three booleans are positional, so their order must match ToggleRow's first three
     * parameters; mixing them up would still compile.
     */
    public ToggleRowLambda2(boolean bl, boolean bl2, boolean bl3, String string, Modifier modifier, Function0 function0, Function0 function02, int n, int n2) {
        this.checked = bl;
        this.enabled = bl2;
        this.selected = bl3;
        this.label = string;
        this.modifier = modifier;
        this.onToggle = function0;
        this.onDismiss = function02;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = this.checked;
        boolean bl2 = this.enabled;
        boolean bl3 = this.selected;
        String string = this.label;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onToggle;
        Function0 function02 = this.onDismiss;
        int n = this.changed;
        int n2 = this.defaults;
        Composer composer = (Composer)object;
        Integer n3 = (Integer)object2;
        // The changed flags get their lowest bit set to force re-execution, and the defaults mask
        // travels unchanged, so parameters left at their defaults keep them.
        GoodsContainer.ToggleRow(bl, bl2, bl3, string, modifier, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
