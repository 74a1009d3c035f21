/*
 * Rebuilds a BoxText call for Compose when its scope is recomposed. The constructor captures the
 * box scope, the text, the modifier and two flag words. invoke receives the composer and hands the
 * captured values back to BoxText. Only the first flag word is altered.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxTextContent implements Function2 {
    private BoxScope boxScope;
    private String text;
    private Modifier modifier;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        BoxScope boxScope = this.boxScope;
        String text = this.text;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The saved flags get their lowest bit set and then pass through updateChangedFlags. For
        // example, 0 becomes 1. The extra flag word and the modifier are forwarded exactly as they
        // were captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        YearMonthSelectorKt.BoxText(boxScope, text, modifier, composer, flags, extraFlags);

        return Unit.INSTANCE;
    }

    public BoxTextContent(BoxScope boxScope, String text, Modifier modifier, int changedFlags, int extraFlags) {
        this.boxScope = boxScope;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
