/*
 * Restart callback for the whole withdrawal screen. It keeps every argument the first
 * WithdrawalScreen call received: the loading and visibility flags, the text, the sheet type, the
 * item list, and the back, item-click, close and retry callbacks. It replays them all on the
 * Composer given at restart.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WithdrawalScreenContent implements Function2 {
    private int changed;
    private boolean isLoading;
    private boolean isVisible;
    private String str;
    private Function0 onBack;
    private List items;
    private Function1 onItemClick;
    private Function0 onClose;
    private Function0 onRetry;
    private WithdrawalType type;

    public WithdrawalScreenContent(boolean isLoading, String str, Function0 onBack, WithdrawalType type, List items, boolean isVisible, Function1 onItemClick, Function0 onClose, Function0 onRetry, int changed) {
        this.isLoading = isLoading;
        this.str = str;
        this.onBack = onBack;
        this.type = type;
        this.items = items;
        this.isVisible = isVisible;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument order must match WithdrawalScreen's parameters exactly. Several slots share
        // a type (two booleans, three Function0), so a swap would still compile. The 1 OR-ed into
        // changed forces the replay to run.
        WithdrawalScreenKt.WithdrawalScreen(this.isLoading, this.str, this.onBack, this.type, this.items, this.isVisible, this.onItemClick, this.onClose, this.onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
