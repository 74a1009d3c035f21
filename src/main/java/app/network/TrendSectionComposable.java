/*
 * Captures the arguments of one DirectButtonComponent.compose call, a click callback, a label
 * string, an int, a Modifier and two flag words, so it can be replayed as a two-argument Compose
 * function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrendSectionComposable implements Function2 {
    private Function0 onClick;

    private String label;

    private int labelRes;

    private Modifier modifier;

    private int changed;

    private int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        String str = this.label;
        int i = this.labelRes;
        Modifier modifier = this.modifier;
        int i2 = this.changed;
        int i3 = this.defaultFlags;
        DirectButtonComponent.compose(function0, str, i, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    public TrendSectionComposable(Function0 function0, String str, int i, Modifier modifier, int i2, int i3) {
        this.onClick = function0;
        this.label = str;
        this.labelRes = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaultFlags = i3;
    }
}
