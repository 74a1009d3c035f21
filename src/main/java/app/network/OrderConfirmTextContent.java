/*
 * Holds a RowScope, two strings, three long color values and a click callback, and replays
 * OrderConfirmScreenKt.OrderConfirmTextRow with them and the Composer given to invoke.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderConfirmTextContent implements Function2 {
    private final RowScope scope;
    private final String title;
    private final String text;
    /**
     * The three colors go out in the order primary, secondary, accent; as they share one type,
     * swapping constructor arguments is not caught at compile time.
     */
    private final long primaryColor;
    private final long secondaryColor;
    private final long accentColor;
    private final Function0<Unit> onClick;
    private final int changed;
    private final int changed1;

    public OrderConfirmTextContent(RowScope scope, String title, String text, long primaryColor, long secondaryColor, long accentColor, Function0<Unit> onClick, int changed, int changed1) {
        this.scope = scope;
        this.title = title;
        this.text = text;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is ORed into changed, so 8 becomes 9, before updateChangedFlags; changed1 is
        // forwarded as captured and invoke's second argument is not read.
        OrderConfirmScreenKt.OrderConfirmTextRow(this.scope, this.title, this.text, this.primaryColor, this.secondaryColor, this.accentColor, this.onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
