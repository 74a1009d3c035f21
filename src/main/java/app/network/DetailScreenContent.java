/*
 * Restart lambda for DetailContainer: it holds the delivery detail, currency, modifier and seven
 * callbacks (back, tracking, refresh, retry, select, expand and collapse) and replays them in that
 * order when Compose invokes it with a new composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailScreenContent implements Function2 {
    private DeliveryDetailUiModel deliveryDetail;
    private Currency currency;
    private Modifier modifier;
    private Function0 onBackClick;
    private Function0 onTrackingClick;
    private Function0 onRefreshClick;
    private Function0 onRetryClick;
    private Function1 onSelect;
    private Function0 onExpand;
    private Function0 onCollapse;
    private int changed;
    /**
     * Second flag word, passed through as-is; only changed gets bit 0 set on replay.
     */
    private int extraChanged;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The argument order must match DetailContainer's parameter list exactly; changedArg is
        // unused, and changed | 1 sets bit 0 so the rerun counts as forced, while extraChanged
        // passes through untouched.
        DetailContainerKt2.DetailContainer(deliveryDetail, currency, modifier, onBackClick, onTrackingClick, onRefreshClick, onRetryClick, onSelect, onExpand, onCollapse, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraChanged);
        return Unit.INSTANCE;
    }

    public DetailScreenContent(DeliveryDetailUiModel deliveryDetail, Currency currency, Modifier modifier, Function0 onBackClick, Function0 onTrackingClick, Function0 onRefreshClick, Function0 onRetryClick, Function1 onSelect, Function0 onExpand, Function0 onCollapse, int changed, int extraChanged) {
        this.deliveryDetail = deliveryDetail;
        this.currency = currency;
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.onTrackingClick = onTrackingClick;
        this.onRefreshClick = onRefreshClick;
        this.onRetryClick = onRetryClick;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
