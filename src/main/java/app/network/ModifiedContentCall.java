/*
 * Rebuilds the BottomButtons composable when it is recomposed. The constructor stores the
 * modifier, the click callback and two flag words. invoke calls BottomButtons again with them and
 * the composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentCall implements Function2 {
    private Modifier modifier;
    private Function0 onClick;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The lowest bit is ORed into the first flag word before updateChangedFlags. For example,
        // 0 becomes 1. The second word is passed on unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        BottomButtonsKt.BottomButtons(modifier, onClick, composer, flags, extraFlags);

        return Unit.INSTANCE;
    }

    public ModifiedContentCall(Modifier modifier, Function0 onClick, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
