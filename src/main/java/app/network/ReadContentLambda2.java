/*
 * Replays an OptionListBottomSheetKt.Title call with the captured text and modifier. The Composer
 * comes from invoke's first argument, and the second argument is discarded.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadContentLambda2 implements Function2 {
    private String text;
    private Modifier modifier;
    private int changed;
    private int extra;

    public ReadContentLambda2(String str, Modifier modifier, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        changed = i;
        extra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String str = text;
        Modifier modifier = this.modifier;
        // The changed mask is OR-ed with 1 and normalized before the call. extra is passed through
        // untouched as the last argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int i2 = extra;
        OptionListBottomSheetKt.Title(str, modifier, (Composer) p0, i, i2);
        return Unit.INSTANCE;
    }
}
