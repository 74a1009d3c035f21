/*
 * Captures a text, a Modifier, a no-argument click callback and two flag words, so
 * BottomBarKt2.BottomBarButton can be run again with the Composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringModifierLambda2 implements Function2 {
    private int changed;
    private String text;
    private int changed1;
    private Function0 onClick;
    private Modifier modifier;

    /**
     * Parameters are stored as given; onClick is only forwarded and never called here.
     */
    public StringModifierLambda2(String text, Modifier modifier, Function0 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // The first flag word gets its lowest bit set and is then normalized; for example, 2
        // becomes 3. The local then takes changed1, which is passed on unmodified.
        int value = changed;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
        value = changed1;
        BottomBarKt2.BottomBarButton(text, modifier, onClick, composer, changedFlags, value);

        return Unit.INSTANCE;
    }
}
