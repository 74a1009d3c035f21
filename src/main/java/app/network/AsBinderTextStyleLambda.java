/*
 * Captures the arguments of one OptionListBottomSheetKt.StyledText call so it can be run again
 * later with a new Composer. invoke treats its first argument as the Composer, ignores the second,
 * and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsBinderTextStyleLambda implements Function2 {
    private String text;
    private TextStyle style;
    private Modifier modifier;
    private int changed;
    private int flags;

    public AsBinderTextStyleLambda(String str, TextStyle textStyle, Modifier modifier, int i, int i2) {
        text = str;
        style = textStyle;
        this.modifier = modifier;
        changed = i;
        flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String str = text;
        TextStyle textStyle = style;
        Modifier modifier = this.modifier;
        int i = changed;
        int i2 = flags;
        // Bit 0 is OR-ed into the stored changed mask before it goes through updateChangedFlags.
        // flags is passed through as captured.
        OptionListBottomSheetKt.StyledText(str, textStyle, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
