/*
 * Rebuilds a BoxTextCentered call for Compose when its scope is recomposed. The constructor
 * captures the box scope, the text, the modifier and two flag words. invoke receives the composer
 * and passes the captured values back to BoxTextCentered. Only the first flag word is changed on
 * the way.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxScopeContent implements Function2 {
    private BoxScope scope;
    private String text;
    private Modifier modifier;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        BoxScope scope = this.scope;
        String text = this.text;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The lowest bit is ORed into the saved flags before updateChangedFlags normalises them.
        // For example, 6 becomes 7. The second flag word goes through as captured, and the Integer
        // argument has no effect on the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        YearMonthSelectorKt.BoxTextCentered(scope, text, modifier, composer, flags, extraFlags);

        return Unit.INSTANCE;
    }

    public BoxScopeContent(BoxScope scope, String text, Modifier modifier, int changedFlags, int extraFlags) {
        this.scope = scope;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
