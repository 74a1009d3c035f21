/*
 * Captures a RecentOrderTopBarCompose call: the modifier, the cart count and the back and cart
 * handlers. Invoking it with a Composer draws the same top bar again. The first flag word is
 * forced with bit 1 and updated, while the second is forwarded as saved.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentOrderTopBarContent implements Function2 {
    private Modifier modifier;
    /**
     * A primitive int, so the bar always receives a number, including zero, rather than null.
     */
    private int cartCount;
    private Function0 onBackClick;
    private Function0 onCartClick;
    private int changed;
    private int changed1;

    public RecentOrderTopBarContent(Modifier modifier, int cartCount, Function0 onBackClick, Function0 onCartClick, int changed, int changed1) {
        this.modifier = modifier;
        this.cartCount = cartCount;
        this.onBackClick = onBackClick;
        this.onCartClick = onCartClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.modifier;
        int cartCount = this.cartCount;
        Function0 onBackClick = this.onBackClick;
        Function0 onCartClick = this.onCartClick;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // Both callbacks are Function0, so keep back before cart as the callee expects.
        RecentOrderTopBarKt.RecentOrderTopBarCompose(modifier, cartCount, onBackClick, onCartClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
