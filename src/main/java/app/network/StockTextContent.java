/*
 * Restart block that calls StockTextButton again with the visibility, text and click and
 * long-click handlers captured from an earlier call. invoke sets the force bit on the saved change
 * flags before passing them on.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StockTextContent implements Function2 {
    private boolean visible;
    private String text;
    private Function0 onClick;
    private Function0 onLongClick;
    private int changed;

    public StockTextContent(boolean visible, String text, Function0 onClick, Function0 onLongClick, int changed) {
        this.visible = visible;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean visible = this.visible;
        String text = this.text;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        int changed = this.changed;
        // StockTextButton takes no default mask, so only the adjusted change flags are forwarded
        // and p2 is ignored.
        StockTextButtonKt.StockTextButton(visible, text, onClick, onLongClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
