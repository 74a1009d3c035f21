/*
 * Replays OrderConfirmScreenKt.OrderConfirmScreenContent with the options, callbacks and slot
 * functions captured at construction, so the content can be drawn again with the Composer invoke
 * receives. Nothing is computed here: every stored field is forwarded in constructor order, and
 * invoke's second argument is never read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OrderConfirmListContent implements Function2 {
    private final OrderOptions options;
    private final Function1 onSelect;
    private final Function3 content;
    private final Function2 header;
    private final Function2 footer;
    private final Function0 onToggle;
    private final Function0 onRetry;
    private final int changed;
    private final int changed1;

    public OrderConfirmListContent(OrderOptions options, Function1 onSelect, Function3 content, Function2 header, Function2 footer, Function0 onToggle, Function0 onRetry, int changed, int changed1) {
        this.options = options;
        this.onSelect = onSelect;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.onToggle = onToggle;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets only bit 0, for example a stored 6 becomes 7 before updateChangedFlags;
        // changed1 is forwarded untouched.
        OrderConfirmScreenKt.OrderConfirmScreenContent(this.options, this.onSelect, this.content, this.header, this.footer, this.onToggle, this.onRetry, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
