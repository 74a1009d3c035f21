/*
 * Captures the arguments of one DomeUploadInputSizePane.clickableItem call: a click callback, an
 * interaction source and the caller's changed mask. Compose can then replay that call with a fresh
 * Composer.
 */
package app.network;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableComposableWrapper implements Function2 {
    private Function0 onClick;
    private int changed;
    private MutableInteractionSource interactionSource;

    public ClickableComposableWrapper(Function0 function0, MutableInteractionSource mutableInteractionSource, int i) {
        this.onClick = function0;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        int i = this.changed;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The stored mask, not the int handed in by Compose, is what clickableItem receives. Its
        // low bit is OR-ed in first, so the replay counts as forced.
        DomeUploadInputSizePane.clickableItem(function0, mutableInteractionSource, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
