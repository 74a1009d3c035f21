/*
 * Holds every argument of a DeliveryDetailScreen call and repeats that call when invoked as a
 * two-argument function with a Composer. The constructor captures a detail model, a pager state, a
 * default currency, six Function0 callbacks, one Function1 item callback and the caller's changed
 * flags. invoke passes all of them through unchanged and returns Unit. Because the inputs are
 * fixed at construction, a fresh instance is needed whenever any of them changes.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeaturedScreenContent implements Function2 {

    private final DeliveryDetailUiModel detailModel;
    private final PagerState pagerState;
    private final Currency defaultCurrency;
    private final Function0 onBackClick;
    private final Function0 onCallClick;
    private final Function0 onPolicyClick;
    private final Function0 onRefreshClick;
    private final Function1 onItemClick;
    private final Function0 onRetryClick;
    private final Function0 onDismissClick;
    /**
     * The changed flags from the original call. They are stored untouched and adjusted only when
     * passed on in invoke.
     */
    private final int changed;

    public FeaturedScreenContent(DeliveryDetailUiModel detailModel,
                                 PagerState pagerState,
                                 Currency defaultCurrency,
                                 Function0 onBackClick,
                                 Function0 onCallClick,
                                 Function0 onPolicyClick,
                                 Function0 onRefreshClick,
                                 Function1 onItemClick,
                                 Function0 onRetryClick,
                                 Function0 onDismissClick,
                                 int changed) {
        this.detailModel = detailModel;
        this.pagerState = pagerState;
        this.defaultCurrency = defaultCurrency;
        this.onBackClick = onBackClick;
        this.onCallClick = onCallClick;
        this.onPolicyClick = onPolicyClick;
        this.onRefreshClick = onRefreshClick;
        this.onItemClick = onItemClick;
        this.onRetryClick = onRetryClick;
        this.onDismissClick = onDismissClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        DeliveryDetailUiModel detailModel = this.detailModel;
        PagerState pagerState = this.pagerState;
        Currency defaultCurrency = this.defaultCurrency;
        Function0 onBackClick = this.onBackClick;
        Function0 onCallClick = this.onCallClick;
        Function0 onPolicyClick = this.onPolicyClick;
        Function0 onRefreshClick = this.onRefreshClick;
        Function1 onItemClick = this.onItemClick;
        Function0 onRetryClick = this.onRetryClick;
        Function0 onDismissClick = this.onDismissClick;
        int changed = this.changed;
        // changed | 1 sets bit 0 before updateChangedFlags, so stored flags of 4 are passed on as
        // 5. The second argument of invoke is not used.
        DeliveryDetailScreenKt.DeliveryDetailScreen(detailModel, pagerState, defaultCurrency, onBackClick, onCallClick, onPolicyClick, onRefreshClick, onItemClick, onRetryClick, onDismissClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
