/*
 * Captures the arguments of one GoodsContainer call, including the goods model, the currency and
 * the click callbacks, so Compose can restart that call on its own. The composer is read from the
 * first argument, and the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {
    private GoodsUiModel goodsUiModel;
    private Currency currency;
    private Modifier modifier;
    /**
     * The three click callbacks are passed to GoodsContainer in the order they are stored: goods,
     * then mall, then detail.
     */
    private Function0 onGoodsClick;
    private Function0 onMallClick;
    private Function0 onDetailClick;
    private int changed;
    private int flags;




@Override public Object invoke(Object p1, Object p2) {
    GoodsUiModel goodsUiModel = this.goodsUiModel;
    Currency currency = this.currency;
    Modifier modifier = this.modifier;
    Function0 onGoodsClick = this.onGoodsClick;
    Function0 onMallClick = this.onMallClick;
    Function0 onDetailClick = this.onDetailClick;
    int $changed = this.changed;
    int $flags = this.flags;

    // The stored changed mask gets bit 0 set before updateChangedFlags, so the restarted call is
    // treated as forced; flags is passed through unchanged.
    GoodsContainer.GoodsContainer(goodsUiModel, currency, modifier, onGoodsClick, onMallClick, onDetailClick, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $flags);
    return Unit.INSTANCE;
}

public ContentSectionLambda(GoodsUiModel $goodsUiModel, Currency $currency, Modifier $modifier, Function0 $onGoodsClick, Function0 $onMallClick, Function0 $onDetailClick, int $changed, int $flags) {
    this.goodsUiModel = $goodsUiModel;
    this.currency = $currency;
    this.modifier = $modifier;
    this.onGoodsClick = $onGoodsClick;
    this.onMallClick = $onMallClick;
    this.onDetailClick = $onDetailClick;
    this.changed = $changed;
    this.flags = $flags;
}
}
